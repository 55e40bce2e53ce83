/*
 * Loads the product lists for a ModeSelectFragment mode and drives its view.
 * showLoaderAndInitialize shows the placeholder, records the mode, and starts the products request
 * and, if asked, the renew request. Each success sets its flag, and the placeholder is hidden only
 * when both flags are set, so the replies may arrive in either order. Failures go to handleError
 * together with a block that repeats the same request. Renew toggles coming from RenewAdapter open
 * the connect or disconnect dialog.
 */
package products

import api.TipAndProductApi
import rx.applySchedulers
import app.presenter.BasePresenter
import app.services.RenewAdapter
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.Product

class ProductAddPresenter(
    private val interactor: TipAndProductApi,
) : BasePresenter<ProductListView>(), RenewAdapter.OnToggleListener {

    /**
     * Set by the success callbacks, and the loader is hidden only once both are true.
     */
    private var productsLoaded: Boolean = false
    private var renewLoaded: Boolean = false
    /**
     * Set only in showLoaderAndInitialize; getTip callers read it, so it must be set first.
     */
    lateinit var mode: ModeSelectFragment.Mode
    var selectedProduct: Product? = null

    override fun onToggle(
        product: Product,
        switcher: ToggleSwitcher,
        checked: Boolean
    ) {
        // The switcher is stored before the dialog opens, so the fragment can flip it back
        // afterwards.
        view.showSwitcher(switcher)
        if (checked) {
            view.showProductDetails(product)
        } else {
            view.showProductAdded(product)
        }
    }

    fun showLoaderAndInitialize(mode: ModeSelectFragment.Mode, renew: Boolean) {
        view.showEmpty()
        this.mode = mode
        loadProducts(mode) { productsLoaded = true }
        // Without renew the flag is set at once, so the products reply alone hides the loader.
        if (renew) loadRenewProducts(mode) { renewLoaded = true}
        else renewLoaded = true
    }

    fun getTip(mode: ModeSelectFragment.Mode) {
        // Any mode other than INTERNET uses the minutes key.
        val key = if (mode == ModeSelectFragment.Mode.INTERNET) "addinternet" else "addminutes"
        interactor
            .getTip(key)
            .applySchedulers()
            .subscribe(
                { view.showTip(it) },
                { handleError(it, null) }
            )
            .also { disposables.add(it) }
    }

    private fun loadProducts(mode: ModeSelectFragment.Mode, success: () -> Unit) {
        val id = if (mode == ModeSelectFragment.Mode.INTERNET) Product.PlaceHolder.INTERNET else Product.PlaceHolder.MINUTES
        interactor
            .getProducts(id, null, null)
            .applySchedulers()
            .subscribe(
                { view.showProducts(it); success()
                    // The loader is hidden only once both lists have arrived
                    if (productsLoaded && renewLoaded)
                        view.hideContent()
                },
                { handleError(it) {
                    // The retry reuses the same success callback, so the flag is still set when a
                    // later attempt succeeds.
                    loadProducts(mode, success)
                } }
            )
            .also { disposables.add(it) }
    }

    private fun loadRenewProducts(mode: ModeSelectFragment.Mode, success: () -> Unit) {
        val id = if (mode == ModeSelectFragment.Mode.INTERNET) Product.PlaceHolder.INTERNET_RENEW else Product.PlaceHolder.MINUTES_RENEW
        interactor
            .getProducts(id, null, null)
            .applySchedulers()
            .subscribe(
                { view.showCartProducts(it); success()
                    if (productsLoaded && renewLoaded)
                        view.hideContent()},
                { handleError(it) { loadRenewProducts(mode, success) } }
            )
            .also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (ProductAddPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * Returns a new ProductsViewProxy on each call.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ProductsViewProxy()
    }
}
