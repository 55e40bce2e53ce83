/*
 * Presenter behind ProductDetailsView that uses ProductChangeApi to switch a single roaming
 * product on or off and to load one roaming country. Its init passes the presenter to
 * ScreenCallbacks.onDialogRequested, and the lateinit interactor must be set before either
 * request. A successful switch also steps a popup countdown held in AppHolder.scope, which is
 * shared app-wide state that this presenter reads and decrements.
 */
package app.tariff

import api.ProductChangeApi
import app.core.AppHolder
import app.di5.AppComponentHolder
import app.presentation.views.ProductDetailsView
import app.presenter.BasePresenter
import app.router.ScreenCallbacks
import rx.applySchedulers
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry.RoamingProduct

class RoamingPresenter : BasePresenter<ProductDetailsView>() {
    lateinit var interactor: ProductChangeApi
    init {
        val router = AppComponentHolder.get().secondComponent
        val navigation = router.get() as ScreenCallbacks

        navigation.onDialogRequested(this)
    }



    fun switchRoamingProduct(product: RoamingProduct, isActive: Boolean) {
        view.showEmpty()
        // externalKey is parsed with toInt, so a key that is not a decimal integer throws
        // NumberFormatException before any request is sent.
        val externalId = product.externalKey.toInt()
        (if (isActive) interactor.getProductChange(externalId)
        else interactor.getProductChangeStatus(externalId))
            .applySchedulers()
            .subscribe(
                { productChange: ProductChange ->
                    view.hideContent()
                    // Counts the popup down on the "AddProduct" entry; it is due once the counter is zero
                    var counterReachedZero = false
                    // The countdown runs only while the PUBLIC_DONE preference is false and
                    // popupPlace equals "AddProduct". For example, a popupCounter of 2 becomes 1
                    // with no popup. At 0 the counter stays 0 and showErrorState runs on every
                    // later success. A negative counter triggers neither branch.
                    if (!AppHolder.scope.preferences.getBoolean("PUBLIC_DONE", false)
                        && AppHolder.scope.popupPlace == "AddProduct"
                    ) if (AppHolder.scope.popupCounter > 0) {
                        val scope = AppHolder.scope
                        scope.popupCounter--
                    } else if (AppHolder.scope.popupCounter == 0) counterReachedZero = true
                    if (counterReachedZero) {
                        view.showErrorState()
                    }
                    // showProductChange runs on every success, after hideContent and after any
                    // showErrorState.
                    view.showProductChange(productChange, isActive)
                }
            ) { throwable ->
                handleError(throwable) {
                    // A ServerErrorException leaves the retry block empty. Other failures repeat
                    // the switch, including its showEmpty call.
                    if (throwable !is ServerErrorException) {
                        switchRoamingProduct(product, isActive)
                    }
                }
            }
            .also { disposables.add(it) }
    }






    fun loadRoamingCountry(externalID: Int) {
        view.showEmptyState()
        interactor.getRoamingCountry(externalID)
            .applySchedulers()
            .subscribe(
                { roamingCountry: RoamingCountry ->
                    view.showRoamingCountry(roamingCountry)
                }
            ) { throwable ->
                handleError(throwable) {
                    loadRoamingCountry(externalID)
                }
            }
            .also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (RoamingPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.presentation.views.ProductDetailsViewState()
    }
}
