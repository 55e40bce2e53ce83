/*
 * Presents purchase history for a date range through PurchaseHistoryInteractor, and also acts as
 * the HistoryDataSource that gives history by offset and limit. fetchHistory returns one page and
 * shows errors on the view, but the caller subscribes. loadHistory subscribes itself, fetches the
 * whole range in one call, checks a popup counter kept in the app scope, and retries itself
 * through handleError. interactor is lateinit, so it must be injected before either method runs.
 */
package app.dashboard

import app.changenumber.factory.ChangeNumberFactory
import app.core.AppHolder
import app.di5.AppComponentHolder
import app.dispatch.PurchaseHistoryView
import app.history.PurchaseHistoryInteractor
import app.syvidor.navigation.SyviDorNavigator
import app.history2.HistoryPagingSource.HistoryDataSource
import app.presenter.BasePresenter
import app.rx.RxSchedulers as RxExtensionsKt
import io.reactivex.Single
import javax.inject.Inject
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

class PurchaseHistoryPresenter:
    BasePresenter<PurchaseHistoryView>(),
    HistoryDataSource {
    @Inject lateinit var interactor: PurchaseHistoryInteractor

    /** The view state moxy looks up by the presenter's name (PurchaseHistoryPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.dispatch.PurchaseHistoryViewHost()
    }

    /**
     * On construction, takes the navigator from the fourth DI component's factory and passes this
     * presenter to openDetailsScreen; either cast throws if the object has another type.
     */
    init {
        val factory = AppComponentHolder.get().fourthComponent as ChangeNumberFactory
        val changeNumberTransitions = factory.get() as SyviDorNavigator
        changeNumberTransitions.openDetailsScreen(this)
    }

    /**
     * doOnError shows the error on the view but does not swallow it, so the subscriber still
     * receives the failure.
     */
    override fun fetchHistory(offset: Int, limit: Int, startDate: String, endDate: String): Single<PurchaseHistoryData> {
        return RxExtensionsKt.applySchedulers(interactor.getHistory(offset, limit, startDate, endDate))
                .doOnError { error: Throwable -> view.showError(error) }
    }

    fun loadHistory(startDate: String, endDate: String) {
        view.showLoading()
        // Offset 0 with limit 10000 fetches up to 10000 records in a single request instead of
        // paging.
        val historyObservable = RxExtensionsKt.applySchedulers(interactor.getHistory(0, 10000, startDate, endDate)).subscribe(
                { data: PurchaseHistoryData ->
                    var isEmptyState = false
                    val preferencesHelper = AppHolder.getScope().preferences
                    // This check runs only while PUBLIC_DONE is unset and the popup place is
                    // PurchaseHistory. A counter of 2 drops to 1 with no empty state, a counter of
                    // 0 shows the empty state, and a negative counter changes nothing.
                    if (!preferencesHelper.getBoolean("PUBLIC_DONE", false)) {
                        if (AppHolder.getScope().getPopupPlace() == "PurchaseHistory") {
                            if (AppHolder.getScope().getPopupCounter() > 0) {
                                val userInfo = AppHolder.getScope()
                                userInfo.setPopupCounter(userInfo.getPopupCounter() - 1)
                            } else if (AppHolder.getScope().getPopupCounter() == 0) {
                                isEmptyState = true
                            }
                        }
                    }
                    if (isEmptyState) {
                        view.showEmptyState()
                    }
                    // The history is shown whether or not the empty state was shown first.
                    view.showPurchaseHistory(data)
                },
                { throwable: Throwable ->
                    handleError(throwable) { loadHistory(startDate, endDate) }
                }
        )
        // Each retry through handleError calls loadHistory again and adds one more subscription to
        // disposables.
        disposables.add(historyObservable)
    }
}
