package app.navdirections

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.recycler.model.AppLogger.Companion.convertDateFormat as reformatDate
import app.format.DateFormat
import app.history.PurchaseHistoryInteractor
import app.syviDor.period.OperationListItem
import app.syviDor.period.OperationPeriod
import app.syviDor.period.findSelectedPeriod
import app.presenter.BasePresenter
import text.TextValue
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.time.format.DateTimeFormatter
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

/**
 * The `PeriodHistoryPresenter` class manages the presentation logic for displaying
 * user operation history. It shows the available periods and loads the operations
 * of the selected period page by page.
 *
 * @param interactor The interactor to interact with the purchase history data.
 */
class PeriodHistoryPresenter(val interactor: PurchaseHistoryInteractor) :
    BasePresenter<SyviDorView>() {

    /** The view state moxy looks up by the presenter's name (PeriodHistoryPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.navdirections.SyviDorMainDispatcher()
    }

    /**
     * Holds the subscriptions of the page loads of the current period; clearing it before a new
     * period is loaded disposes loads still running for the old one.
     */
    val periodStore = CompositeDisposable()

    /**
     * Starts with the whole period selected and a custom period that has no dates yet, so the
     * first load uses the whole period.
     */
    var periods: List<OperationPeriod> = listOf(
        OperationPeriod.WholePeriod(true),
        OperationPeriod.CustomPeriod(null, TextValue.Resource(R.string.operations_history_choose_period), false)
    )

    /**
     * Loads one page of operations of the given period and maps them to list items.
     */
    val operationsLoader: (String, String, Int, Int) -> Single<List<OperationListItem>> =
        { startDate, endDate, page, pageSize ->
            interactor.getPurchaseHistory(startDate, endDate, page, pageSize)
                .map(PurchaseHistoryMapper::invoke)
                .doOnSubscribe(PeriodSelectionListener(this)::invoke)
                .doOnSuccess(ListLoadedListener(this)::invoke)
                .doOnError(ErrorListener(this)::invoke)
        }

    /**
     * Called when the view is first attached. It shows the period options
     * and loads the operations for the selected period.
     */
    override fun onFirstViewAttach() {
        // Options are shown before loading, so the view has the period list even if the selected
        // period has no dates and nothing loads.
        viewState.showPeriodOptions(periods)
        loadOperations(forced = true)
    }

    /**
     * Loads the list of user operations for the currently selected period.
     * Nothing happens if the selected period has no dates. Otherwise previous
     * subscriptions are cleared, the loading state is shown and the paged
     * operations of the period are passed to the view.
     */
    fun loadOperations(forced: Boolean) {
        // If the selected period has no dates, nothing is cleared or loaded and the previous list
        // stays on screen.
        val selectedPeriod = periods.findSelectedPeriod()
        selectedPeriod.periodModel?.let { periodModel ->
            periodStore.clear()
            if (forced) {
                // The shimmer is shown only on the first load; later reloads hide it.
                viewState.showShimmer()
            } else {
                viewState.hideShimmer()
            }
            // Both dates use the same pattern, so the range is sent to the interactor as two
            // strings of the same format.
            val startDate = periodModel.startDate.format(DateTimeFormatter.ofPattern(DateFormat.YYYY_MM_DD.source))
            val endDate = periodModel.endDate.format(DateTimeFormatter.ofPattern(DateFormat.YYYY_MM_DD.source))
            // With a prefetch distance equal to the page size, the next page of 15 is requested
            // once the user is within 15 items of the end.
            val operations = Pager(
                config = PagingConfig(pageSize = 15, prefetchDistance = 15),
                pagingSourceFactory = PeriodPageSourceFactory(
                    startDate = startDate,
                    endDate = endDate,
                    presenter = this
                )
            ).flow
            // A new Pager is built on each load, so the view gets a fresh flow for the new period
            // instead of an updated one.
            viewState.showOperations(operations)
        }
    }

    /**
     * Passed to each paging source; shows the list when the period has operations and the empty
     * state otherwise.
     */
    val periodListener: (Boolean) -> Unit = { isOperationsNotFound -> val isNotEmpty = !isOperationsNotFound
        if (isNotEmpty) {
            viewState.showOperationsList()
        } else {
            viewState.showEmptyState()
        }
    }

    /**
     * Maps purchase history records to operation list items.
     */
    object PurchaseHistoryMapper : (PurchaseHistoryData) -> List<OperationListItem> {
        /**
         * Each record becomes one item; an empty records list gives an empty page.
         */
        override fun invoke(data: PurchaseHistoryData): List<OperationListItem> =
            data.records.map { history ->
                val category = PurchaseHistoryData.PurchaseHistoryProductCategory.fromValue(history.product.category)
                val type = PurchaseHistoryData.PurchaseHistoryType.fromValue(history.type)
                // Packages and debits prefer the product's internal name and fall back to a fixed
                // title when it is null.
                val title: TextValue = when (category) {
                    PurchaseHistoryData.PurchaseHistoryProductCategory.ADDITIONAL -> {
                        val internalName = history.product.internal_name
                        if (internalName != null) {
                            TextValue.Text(internalName)
                        } else {
                            TextValue.Resource(R.string.operations_history_operation_title_purchase_package)
                        }
                    }
                    PurchaseHistoryData.PurchaseHistoryProductCategory.MAIN -> {
                        val internalName = history.product.internal_name
                        if (internalName != null) {
                            TextValue.Text(internalName)
                        } else {
                            TextValue.Resource(R.string.operations_history_operation_title_debiting)
                        }
                    }
                    PurchaseHistoryData.PurchaseHistoryProductCategory.BALANCE ->
                        TextValue.Resource(R.string.operations_history_operation_title_topup)
                    PurchaseHistoryData.PurchaseHistoryProductCategory.UNKNOWN ->
                        TextValue.Text(history.product.name)
                }
                // Only the other category reuses the product name as its category label.
                val categoryTitle: TextValue = when (category) {
                    PurchaseHistoryData.PurchaseHistoryProductCategory.ADDITIONAL ->
                        TextValue.Resource(R.string.operations_history_operation_category_purchase_package)
                    PurchaseHistoryData.PurchaseHistoryProductCategory.MAIN ->
                        TextValue.Resource(R.string.operations_history_operation_category_debiting)
                    PurchaseHistoryData.PurchaseHistoryProductCategory.BALANCE ->
                        TextValue.Resource(R.string.operations_history_operation_category_topup)
                    PurchaseHistoryData.PurchaseHistoryProductCategory.UNKNOWN ->
                        TextValue.Text(history.product.name)
                }
                // If the purchase time cannot be reformatted, the item gets an empty date instead
                // of failing the page.
                val date = reformatDate(
                    history.purchasedOn,
                    DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                    DateFormat.D_MMMM_HH_MM
                ) ?: ""
                // The last argument marks the operation as a ruble credit only for the plus-ruble
                // type.
                OperationListItem.Operation(
                    history.id.toLong(),
                    title,
                    categoryTitle,
                    history.chargedAmount,
                    date,
                    type == PurchaseHistoryData.PurchaseHistoryType.PLUS_RUBLE
                )
            }
    }

    class ListLoadedListener(
        private val presenter: PeriodHistoryPresenter,
    ) : (List<*>) -> Unit {
        override fun invoke(data: List<*>) {
            // An empty first page is reported by the paging source's not-found callback; a page
            // with operations shows the list.
            if (data.isNotEmpty()) presenter.viewState.showOperationsList()
        }
    }

    class ErrorListener(
        private val presenter: PeriodHistoryPresenter,
    ) : Function1<Throwable, Unit> {
        override fun invoke(it: Throwable) {
            presenter.viewState.hideLoadingProgress()
            // No error message resource is passed, so handleError decides what to show.
            presenter.handleError(it, null)
        }
    }

    class PeriodSelectionListener(
        private val presenter: PeriodHistoryPresenter,
    ) : (Disposable) -> Unit {
        override fun invoke(it: Disposable) {
            // Ties the page subscription to periodStore so the next period load can dispose it.
            presenter.periodStore.add(it)
        }
    }
}
