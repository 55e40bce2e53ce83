package app.runtime

import app.di5.AppComponentHolder
import io.reactivex.functions.Action
import app.recycler.PagedSourceAdapter
import app.dashboard.DashboardPresenter
import app.dashboard.PurchaseHistoryPresenter
import delivery.DeliveryPresenter as LogoutPresenter
import pincode.presenter.PinCodePresenter as PresenterHolder
import faq.presenter.FaqQuestionPresenter as OffersPresenter
import app.deeplink.popup.LogoutPresenter as SignOutPresenter
import app.verify.DeliveryCodePresenter
import app.api.ResultHandler
import app.deeplink.popup.LogoutPopupView
import app.dispatch.PurchaseHistoryView
import app.mvp.dispatch2.RegionView
import delivery.DeliveryView
import pincode.presenter.PinCodeView
import ru.telrazo.domain.entities.screens.DeliveryData

// One callback object shared by several call sites; kind selects the behaviour. (The merged
// library branches of this class - datatransport, Sentry scope, calendar and fragment internals -
// had no app caller and no public counterpart; only the app's completion actions are kept. So
// were kinds 12 and 16, which no caller creates and whose view calls, openHome on the dashboard and
// openNextStep on the delivery code screen, exist nowhere.)
class SwitchCallback(
    val kind: Int,
    val target: Any
) : Action, PagedSourceAdapter.SourceMarker<Nothing> {

    /**
     * Each kind expects a different presenter type as target; a mismatched pair throws
     * ClassCastException rather than falling through.
     */
    override fun run() {
        when (kind) {
            9 -> {
                val presenter = target as PresenterHolder
                presenter.viewState.hideProgress()
                presenter.viewState.showNext()
            }
            11 -> {
                val manager = target as SignOutPresenter

                // The session is cleared before navigating to login, so the login screen never
                // sees the old session.
                manager.sessionStore.clear()

                manager.view.hideProgress()
                manager.view.openLogin()

                // Drop every cached DI component: the root, the session and every feature
                // holder are rebuilt on next use.
                with(AppComponentHolder.get()) {
                    appComponentHolder.component = null
                    component = null
                    authComponent.component = null
                    tutorialComponent.component = null
                    firstComponent.component = null
                    secondComponent.component = null
                    thirdComponent.component = null
                    fourthComponent.component = null
                    fifthComponent.component = null
                    sixthComponent.component = null
                    seventhComponent.component = null
                    eighthComponent.component = null
                    ninthComponent.component = null
                    tenthComponent.component = null
                    eleventhComponent.component = null
                    twelfthComponent.component = null
                    thirteenthComponent.component = null
                    fourteenthComponent.component = null
                }
            }
            13 -> {
                val presenter = target as PurchaseHistoryPresenter
                presenter.viewState.openHistory()
            }
            15 -> {
                val presenter = target as OffersPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openOffers()
            }
            else -> {
                val presenter = target as LogoutPresenter
                presenter.view.hideProgress()
                presenter.view.openDelivery(presenter.deliveryData)
            }
        }
    }
}

// The branches above name their targets' views by the names the merged lambdas were recovered
// with; each maps onto what the target really has. Kind 9 is the PIN screen's session renewal
// (PinCodePresenter.checkSession), 11 the logout popup's sign-out (its ResultHandler resets the
// stored session), 13 the history sent by e-mail (the history screen's showProgress tells of it),
// 15 the SIM order sent (NorlaTorFragment.showProgress opens the order-created screen), and the
// last kind the delivery data sent (DeliveryInfoActivity's presenter).
private fun PinCodeView.hideProgress() = hideContent()
private fun PinCodeView.showNext() = showNextScreen()
private val SignOutPresenter.sessionStore: ResultHandler get() = interactor
private fun ResultHandler.clear() = reset()
private val SignOutPresenter.view: LogoutPopupView get() = viewState
private fun LogoutPopupView.hideProgress() = hideContent()
private fun LogoutPopupView.openLogin() = onLogoutSuccess()
private fun PurchaseHistoryView.openHistory() = showProgress()
private fun RegionView.hideProgress() = hideContent()
private fun RegionView.openOffers() = showProgress()
private fun DeliveryView.openDelivery(data: DeliveryData) = showDeliveryData(data)
