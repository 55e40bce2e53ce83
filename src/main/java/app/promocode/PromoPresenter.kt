/*
 * Moxy presenter for the promo-code screen. It has its interactor injected from the app component
 * when it is constructed, then sends a code to the interactor and reports the result to the view.
 * It calls showEmpty before the request. Success and failure both hide the content first, then
 * show success, show the server's message, or fall back to the base presenter's error handling
 * with a retry.
 */
package app.promocode

import app.presenter.BasePresenter
import rx.applySchedulers
import app.di5.AppComponentHolder
import interactors.PromoInteractor
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.requests.promo.PromoBody

class PromoPresenter : BasePresenter<PromoView>() {

    init {
        // Injection runs in init, so interactor is set before any applyPromoCode call; reading it
        // earlier would throw UninitializedPropertyAccessException.
        AppComponentHolder.get().appComponent().mainComponent.value.promoComponent().injectPresenter(this)
    }

    lateinit var interactor: PromoInteractor
    fun applyPromoCode(promoCode: String) {
        viewState.showEmpty()

        val body = PromoBody(promoCode)
        disposables.add(
            interactor.activatePromoCode(body)
                .applySchedulers()
                .subscribe(
                    { _ ->
                        viewState.hideContent()
                        viewState.showSuccess()
                    },
                    { error ->
                        viewState.hideContent()
                        // Only ServerErrorException has its message shown directly; any other
                        // error goes to handleError, whose lambda repeats the request with the
                        // same code.
                        if (error is ServerErrorException) {
                            viewState.showError(error.message)
                        } else {
                            handleError(error) {
                                applyPromoCode(promoCode)
                            }
                        }
                    }
                )
        )
    }

    /** The view state moxy looks up by the presenter's name (PromoPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = PromoCodeViewCommands()
    }
}
