/*
 * Presenter for the tariff options screen. load fetches the profile, then its balance details, and
 * in parallel the list of available options. Product toggles and the three option fields mark the
 * selection as changed. refreshOptions then requests constructor products for the chosen options,
 * and ProductIdsCombiner and ProductInfoApplier turn the response into an activation price and
 * option ids. onApplyTariffClicked reads that state to open the confirm dialog. Every subscription
 * is added to disposables, and the options one is also kept so that a newer refresh cancels the
 * older.
 */
package tariff.screen

import rx.applySchedulers
import app.presenter.BasePresenter
import java.text.SimpleDateFormat
import java.util.Locale
import app.tariff.unlimited.TariffUnlimitedAdapter
import domain.TariffInteractor
import io.reactivex.disposables.Disposable
import app.services.RenewAdapter.OnToggleListener
import ru.telrazo.app.R
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.screens.TariffScreenData
import ru.telrazo.domain.exceptions.PendingStatusNotFoundException

class ProductOptionsPresenter(
    val interactor: TariffInteractor
) : BasePresenter<TariffView>(), TariffUnlimitedAdapter.ProductToggleListener, OnToggleListener {
    /**
     * Set only through setSelectable; refreshOptions reads it for the button state and for
     * constructor mode.
     */
    private var selectable = false
    /**
     * The latest recalculation, disposed before a new one starts so only the newest result reaches
     * ProductInfoApplier.
     */
    private var optionsSubscription: Disposable? = null

    /**
     * Set by BalanceDetailsSetter; while it is null, onApplyTariffClicked skips the balance check.
     */
    var balanceDetails: BalanceDetails? = null
    var tariffScreenData: TariffScreenData? = null

    /**
     * Main product from the last calculation; onApplyTariffClicked treats it as a new tariff only
     * if its key differs from the current product's.
     */
    var primaryProduct: Product? = null
    /**
     * onToggle looks ownership up here, so every toggled product's id must be in this list.
     */
    var allProducts: List<Product> = emptyList()

    /**
     * Set to true by BalanceRecordsFlagSetter on a non-empty list; nothing in this class sets it
     * back to false.
     */
    var hasAvailableOptions = false

    /**
     * Price from the last calculation, shown as the title and compared with the balance total.
     */
    var activationPrice = 0
    var draleRia: DraleRiaInfo? = null

    /**
     * Reset from the screen data's unlimited list and replaced by ProductInfoApplier in
     * constructor mode; also readable and writable as screenOptions.
     */
    var optionIds: List<Int> = emptyList()

    var firstOption: Product.Option? = null
    var secondOption: Product.Option? = null
    var thirdOption: Product.Option? = null

    /**
     * Pending changes: products the user does not own go to productsToAdd when turned on, and
     * owned products go to productsToRemove when turned off. Toggling back removes the entry
     * again.
     */
    val productsToAdd = ArrayList<Product>()
    val productsToRemove = ArrayList<Product>()

    /**
     * Shows the switcher, then shows the product either as the primary product or as a selected
     * option.
     */
    override fun onToggle(product: Product, switcher: ToggleSwitcher, isPrimary: Boolean) {
        view.showToggle(switcher)
        if (isPrimary) {
            view.showPrimaryProduct(product)
        } else {
            view.showSelectedOption(product)
        }
    }

    override fun onToggle(product: Product, added: Boolean) {
        // Ownership comes from the allProducts entry with the same id, not from the passed
        // product.
        val item = allProducts.firstOrNull { it.id == product.id }!!
        if (item.isUserHasProduct == true) {
            if (added) {
                productsToRemove.remove(product)
            } else {
                productsToRemove.add(product)
            }
        } else {
            if (added) {
                productsToAdd.add(product)
            } else {
                productsToAdd.remove(product)
            }
        }
        // Every toggle checks again whether the selection changed, and may start a new
        // calculation.
        refreshOptions()
    }

    override fun onFirstViewAttach() {
        load()
    }

    fun load() {
        view.showLoader()
        // The balance request needs the loaded profile, so it is nested in the profile success
        // callback. A profile error stops the chain before the balance request.
        interactor.getProfile().applySchedulers()
            .subscribe(
                { profile ->
                    view.setRefreshing(!profile.info.activeProduct.isNewTariff)
                    interactor.getBalanceDetails(profile).applySchedulers()
                        .subscribe(
                            DataLoadedLambda(this),
                            LoadErrorLambda(this)
                        )
                        .also { disposables.add(it) }
                },
                { error ->
                    handleError(error, null)
                },
            ).also { disposables.add(it) }

        // Runs alongside the profile chain; only a non-empty result changes state.
        interactor.getAvailableOptions().applySchedulers()
            .subscribe(
                BalanceRecordsFlagSetter(this),
                OptionsErrorHandler(this),
            ).also { disposables.add(it) }
    }

    /**
     * Clears every pending choice and restores the option ids from the screen data, or an empty
     * list when there is none. It then redraws the screen. A non-null product also triggers
     * loadSelectedProduct, though the product itself is not passed on.
     */
    fun resetSelection(product: Product?) {
        firstOption = null
        secondOption = null
        thirdOption = null
        optionIds = tariffScreenData?.includeUnlimited ?: emptyList()
        productsToAdd.clear()
        productsToRemove.clear()
        tariffScreenData?.let { view.showScreenData(it) }
        view.showAdditionalProducts(allProducts)
        view.setEmptyState(isEmpty = false)
        view.showPromoIds(optionIds)
        if (product != null) {
            loadSelectedProduct()
        }
    }

    /**
     * On success, stores the price and options in draleRia and shows the block. A
     * PendingStatusNotFoundException only hides the block; any other error goes to handleError.
     */
    fun loadSelectedProduct() {
        interactor.getDraleRia().applySchedulers()
            .subscribe(
                { product ->
                    draleRia = DraleRiaInfo(product.activationPrice, product.optionsExt)
                    view.setDraleRiaVisible(true)
                    view.showSecondaryProduct(product)
                },
                { error ->
                    if (error is PendingStatusNotFoundException) {
                        view.setDraleRiaVisible(false)
                    } else {
                        handleError(error, null)
                    }
                },
            ).also { disposables.add(it) }
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        // Resetting first means any call, including setSelectable(false), also drops pending
        // choices.
        resetSelection(null)
        if (selectable) {
            view.showPromoIds(optionIds)
            view.setButtonEnabled(true)
        } else {
            view.showPromoIds(emptyList())
            view.setButtonEnabled(false)
        }
    }

    fun refreshOptions() {
        val isNewTariff = tariffScreenData?.isNewTariff == true
        // An option counts as changed when it differs from the current product of its kind, or in
        // every case when the tariff is not new; a null option never counts. Example: on a new
        // tariff, a firstOption equal to the current internet product gives false.
        val firstChanged = firstOption?.let { tariffScreenData?.currentInternetProduct?.id != it.id || !isNewTariff } == true
        val secondChanged = secondOption?.let { tariffScreenData?.currentMinuteProduct?.id != it.id || !isNewTariff } == true
        val thirdChanged = thirdOption?.let { tariffScreenData?.currentSmsProduct?.id != it.id || !isNewTariff } == true

        val isChanged = firstChanged
                || secondChanged
                || thirdChanged
                || productsToAdd.isNotEmpty()
                || productsToRemove.isNotEmpty()

        view.setEmptyState(isChanged)
        // Enabled only when selectable, not on a new tariff, and not with both the first and
        // second options changed at once.
        val isButtonEnabled = selectable && !isNewTariff && !(firstChanged && secondChanged)
        view?.setButtonEnabled(isButtonEnabled)
        if (isChanged) {
            // Disposing the previous calculation keeps a slower, earlier response from being
            // applied after this one.
            optionsSubscription?.dispose()
            view.setSwitcherVisible(true)
            // Constructor mode is passed to the request and also decides whether
            // ProductInfoApplier replaces the option ids.
            val constructor = selectable || isNewTariff
            // Selected options fall back to the tariff's current ones
            val ids = arrayOf(
                firstOption ?: tariffScreenData?.currentInternetProduct,
                secondOption ?: tariffScreenData?.currentMinuteProduct,
                thirdOption ?: tariffScreenData?.currentSmsProduct,
            )
                .filterNotNull()
                .mapNotNull { it.externalKey }
                .joinToString(",")
            // The ids are the comma-joined external keys of the chosen options, each falling back
            // to the current product, e.g. "12,34" when the third option and its fallback are both
            // null. The combiner runs on the response inside flatMap, and any error in the chain
            // goes to OptionsLoadFailureHandler.
            interactor.getConstructorProducts(ids, constructor)
                    .flatMap(ProductIdsCombiner(this)::invoke).applySchedulers()
                .subscribe(
                    ProductInfoApplier(this, constructor),
                    OptionsLoadFailureHandler(this),
                ).also {
                    optionsSubscription = it
                    disposables.add(it)
                }
        }
    }

    /**
     * "About tariff": shows the current tariff's description.
     */
    fun onMoreTariffInfoClicked() {
        // A missing description shows an empty message.
        view.showMessage(tariffScreenData?.product?.description.orEmpty())
    }

    /**
     * The apply button of the constructor sheet: with enough balance, opens the confirm dialog
     * with the chosen additions and removals, the new tariff (null when only unlimited services
     * change), the price and the date the change takes effect.
     */
    fun onApplyTariffClicked() {
        val balance = balanceDetails
        // The button is blocked only when the balance is known and below the price: a total of 100
        // with a price of 150 shows the status and stops.
        if (balance != null && balance.total < activationPrice) {
            view.showStatus(R.string.tariff_options_not_enough_money, false)
            return
        }
        // A main product with the same external key as the current tariff means no tariff change,
        // so null is passed.
        val newTariff = primaryProduct?.takeIf { it.externalKey != tariffScreenData?.product?.externalKey }
        // Formatted as day.month.year in the device locale; with no date an empty string is
        // passed.
        val nextPaymentDate = tariffScreenData?.nextPayment?.nextPaymentDate?.let {
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it.time)
        }.orEmpty()
        // The lists are copied, so the dialog keeps the selection as it was when the button was
        // pressed.
        view.showTariffs(
            ArrayList(productsToAdd),
            ArrayList(productsToRemove),
            newTariff,
            activationPrice.toString(),
            optionIds.isNotEmpty(),
            nextPaymentDate
        )
    }

    /**
     * "Apply now" of the pending tariff: switches to it at once, then reloads the screen.
     */
    fun onChangeTariffConfirmed() {
        view.showLoader()
        interactor.confirmTariffChange().applySchedulers()
            .subscribe(
                {
                    view.hideLoader()
                    // load runs again after confirming, and its subscriptions join the same
                    // disposables.
                    load()
                },
                { error ->
                    view.hideLoader()
                    handleError(error, null)
                },
            ).also { disposables.add(it) }
    }

    /**
     * Price and options taken from the loadSelectedProduct result.
     */
    data class DraleRiaInfo(val activationPrice: Int, val options: List<Product.Option>?)

    /** The tariff calls (change, reload) of this screen. */
    val tariffApi get() = interactor

    /** The promo ids of the loaded screen data: the same list as [optionIds]. */
    var screenOptions: List<Int>
        get() = optionIds
        set(value) { optionIds = value }

    /** The view state moxy looks up by the presenter's name (ProductOptionsPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * Each call creates a new view state.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = TariffScreenPresenter()
    }
}
