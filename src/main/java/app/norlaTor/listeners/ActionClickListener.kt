/*
 * Dispatches clicks for several screens through one View.OnClickListener: kind picks a branch, and
 * target and payload are cast to the types that branch expects. Most branches call one method on
 * the target. Kinds 2 and 5 start an Rx request on the target's presenter, subscribe success and
 * error consumers, and register the subscriber in that presenter's disposables. A kind paired with
 * the wrong target or payload types fails with a ClassCastException at click time.
 */
package app.norlaTor.listeners

import navigation.openActivity as launchActivity
import android.view.View
import app.changenumber.ChangeNumberFragment
import rx.applySchedulers
import app.presenter.CallbackAdapter as ErrorConsumerAdapter
import app.core.AppHolder
import io.reactivex.rxkotlin.zipWith
import app.recycler.model.AppLogger
import app.navdirections.ConsumerFunctionAdapter
import io.reactivex.internal.observers.ConsumerSingleObserver as ResultSubscriber
import app.partners.details.PromoCodeCallback
import app.partners.details.ErrorCallback as PromoCodeErrorCallback
import app.roaming.ui.PhoneNumberAdapter
import app.presenter.CallbackAdapter
import app.presenter.CallbackAdapter2
import region.RegionAdapter
import ru.telrazo.app.authentication.AuthActivity
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment
import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet
import ru.telrazo.app.ui.main.partners.PartnersParams
import ru.telrazo.domain.entities.enums.StartType
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.suggest.Suggest
import ru.telrazo.domain.entities.responses.ussd.Ussd
import app.address.SuggestAdapter
import tariff.TariffChangedCallback
import tariff.screen.ErrorLambda as TariffErrorCallback
import tariff.screen.TariffFragment
import app.ussd2.UssdCommandAdapter
import app.ui.NumberCostViewHolder

/** Click listener shared by several screens; [kind] selects the handler. */
class ActionClickListener(val target: Any,
                          val kind: Int,
                          val payload: Any) : View.OnClickListener {
    /**
     * The casts run on every click, so target and payload must match kind; any kind other than 0
     * to 6, including negative values, falls to the region branch.
     */
    override fun onClick(view: View) {
        when(kind) {
            // Logs the click against the fragment, then opens its region dialog with the payload
            // list.
            0 -> {
                val fragment = target as NorlaTorFragment
                val regions = payload as List<Region>
                AppLogger.log(fragment, "setOnClickListener")
                fragment.showRegionDialog(regions)
            }
            // Passes the holder's cost text, then its number text, to the adapter's click
            // listener.
            1 -> {
                val adapter = target as PhoneNumberAdapter
                val holder = payload as NumberCostViewHolder
                adapter.clickListener.onPhoneNumberClick(
                    holder.costView.text,
                    holder.numberView.text as String
                )
            }
            // Requests the promo code for the partner's shortcut; PromoCodeCallback receives the
            // result and PromoCodeErrorCallback the failure.
            2 -> {
                val sheet = target as PartnersDetailsBottomSheet
                val params = payload as PartnersParams
                val presenter = sheet.presenter
                val shortcut = params.shortcut
                val request = applySchedulers(presenter.interactor.getPromoCode(shortcut))
                val subscriber = ResultSubscriber(
                    CallbackAdapter(20, PromoCodeCallback(presenter)),
                    CallbackAdapter2(16, PromoCodeErrorCallback(presenter))
                )
                // The subscriber is itself a Disposable, so adding it lets the presenter cancel
                // the pending request when it clears its disposables.
                request.subscribe(subscriber)
                presenter.disposables.add(subscriber)
            }
            3 -> {
                val adapter = target as UssdCommandAdapter
                val command = payload as Ussd.Command
                adapter.listener.onEnableCommand(command.enableCommand)
            }
            // Dismisses the dialog and records TUTORIAL as the start type in the app scope before
            // launching AuthActivity from the fragment with no extras.
            4 -> {
                val dialog = target as androidx.appcompat.app.AlertDialog
                val fragment = payload as ChangeNumberFragment
                dialog.dismiss()
                AppHolder.getScope()
                    .setStartType(StartType.TUTORIAL.toString())
                fragment.launchActivity(AuthActivity::class, null)
            }
            5 -> {
                val dialog = target as com.google.android.material.bottomsheet.BottomSheetDialog
                val fragment = payload as TariffFragment
                dialog.dismiss()
                // A disabled view delivers no further clicks, so a repeated tap cannot start a
                // second tariff change while this one runs.
                view.isEnabled = false
                val presenter = fragment.presenter
                presenter.view.showEmpty()
                val api = presenter.tariffApi
                // zipWith pairs the tariff change with a tariff info load: the success callback
                // runs only after both succeed, and a failure of either goes to the error
                // callback.
                val request = applySchedulers(api.changeTariff().zipWith(api.loadTariffInfo()))
                val subscriber = ResultSubscriber<Any>(
                    ConsumerFunctionAdapter(28, TariffChangedCallback(presenter)),
                    ErrorConsumerAdapter(12, TariffErrorCallback(presenter))
                )
                request.subscribe(subscriber)
                presenter.disposables.add(subscriber)
            }
            6 -> {
                val adapter = target as SuggestAdapter
                val suggest = payload as Suggest
                adapter.onSuggestClick(suggest)
            }
            else -> {
                val adapter = target as RegionAdapter
                val region = payload as Region
                adapter.onRegionClick(region)
            }
        }
    }
}
