package payment

import app.interactor.OrderStatusInteractor
import app.order.payment.OrderStatusView
import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.telrazo.domain.entities.responses.payment.Order

/**
 * Управляет экраном статуса заказа.
 */
class OrderStatusPresenter : BasePresenter<OrderStatusView>() {

    /** The view state moxy looks up by the presenter's name (OrderStatusPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.order.payment.OrderStatusViewBroadcaster()
    }
    /**
     * Assigned by injectOrderStatus in init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactor: OrderStatusInteractor

    /**
     * Injection happens at construction, so interactor is ready before any status request uses it.
     */
    init {
        AppComponentHolder.get().seventhComponent.get().injectOrderStatusPresenter(this)
    }

    private val requests = CompositeDisposable()

    /**
     * Called when the bank page reaches its approval URL: asks the server for the order's status
     * and hands it to the view (success or error popup on the card list).
     */
    fun fetchOrderStatus(url: String, order: Order) {
        requests.add(
            Single.just(url.contains("purchase/approve"))
                .flatMap(OrderStatusFetcher(this, order)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderStatusHandler(this)::invoke, StatusErrorHandler(this)::invoke)
        )
    }

    override fun onDestroy() {
        requests.clear()
        super.onDestroy()
    }
}
