package app.partners.details

import app.presenter.BasePresenter
import data.api.PartnersRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.telrazo.app.ui.main.partners.PartnersParams

class PartnersDetailsPresenter(
    val interactor: PartnersRepository
) : BasePresenter<PartnersDetailsView>() {

    /** The view state moxy looks up by the presenter's name (PartnersDetailsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.partners.details.PartnersDetailsEventSource()
    }

    private val requests = CompositeDisposable()

    /**
     * Fetches a free promo code from the partner's pool (by its shortcut); PromoCodeCallback shows
     * it on the button, ErrorCallback leaves the button as it was.
     */
    fun loadPromoCode(partner: PartnersParams) {
        requests.add(
            interactor.getPartnerPromoCode(partner.shortcut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PromoCodeCallback(this)::invoke, ErrorCallback(this)::invoke)
        )
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }
}
