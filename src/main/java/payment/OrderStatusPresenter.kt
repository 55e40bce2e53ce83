package payment

import app.di.PresenterInjector
import app.interactor.OrderStatusInteractor
import app.order.payment.OrderStatusView
import app.presenter.BasePresenter
import app.di5.AppComponentHolder

/**
 * Управляет экраном статуса заказа.
 */
class OrderStatusPresenter : BasePresenter<OrderStatusView>() {
    /**
     * Assigned by injectOrderStatus in init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactor: OrderStatusInteractor

    /**
     * Injection happens at construction, so interactor is ready before any status request uses it.
     */
    init {
        val viewInjector: PresenterInjector = AppComponentHolder.instance().component().childFactory.value.createInjector()
        viewInjector.injectOrderStatus(this)
    }
}
