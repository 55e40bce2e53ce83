package payment

import app.core.SwitchedCallback
import app.interactor.PaymentInteractor
import app.order.payment.OrderPaymentView
import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.responses.payment.Order
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Управляет экраном оплаты: создаёт заказ и передаёт результат экрану.
 */
class PaymentPresenter : BasePresenter<OrderPaymentView>() {

    /** The view state moxy looks up by the presenter's name (PaymentPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.order.payment.PaymentViewBroadcaster()
    }
    /**
     * Set by the injector in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactor: PaymentInteractor

    /**
     * Holds only the most recent order request, so the next createOrder call can cancel it.
     */
    var subscription: ConsumerSingleObserver<Order>? = null

    /**
     * Injection runs during construction, so interactor is set before any createOrder call.
     */
    init {
        AppComponentHolder.get().seventhComponent.get().injectPaymentPresenter(this)
    }

    /**
     * Создаёт заказ, предварительно отменяя предыдущий запрос.
     *
     * @param amount сумма, в запрос уходит умноженной на 100
     * @param description описание, вместо null отправляется пустая строка
     */
    fun createOrder(amount: Float, description: String?) {
        view.showEmpty()
        // Disposing the earlier request stops a late response from reaching the view after a newer
        // order was started.
        val current = subscription
        if (current != null) {
            current.dispose()
        }
        // The amount is sent in hundredths, for example 12.5 becomes 1250.0. Float rounding
        // carries into the request.
        val orderBody = OrderBody(amount * 100, description ?: "")
        val orderEntity: Single<Order> = interactor.requestOrder(orderBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val orderHandler: Function1<Order, Unit> = OrderSuccessHandler(this)
        val successHandler: Consumer<Order> = SwitchedCallback(1, orderHandler)
        val orderErrorHandler = OrderErrorHandler(this)
        val errorHandler: Consumer<Throwable> = KindedLambdaConsumer(0, orderErrorHandler)
        val subscr = ConsumerSingleObserver(successHandler, errorHandler)
        orderEntity.subscribe(subscr)
        // Also kept in disposables so the request is released with the presenter, not only
        // replaced on the next call.
        disposables.add(subscr)
        subscription = subscr
    }

    /** The subscriber's saved cards; CardListHandler shows them, CardsErrorHandler the failure. */
    fun loadCards() {
        disposables.add(
            interactor.cardList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CardListHandler(this)::invoke, CardsErrorHandler(this)::invoke)
        )
    }

    /** Deletes the card on the server, then removes it (at [position]) from the list. */
    fun deleteCard(cardId: String, position: Int) {
        view.showEmpty()
        disposables.add(
            interactor.deleteCard(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteCardRunnable(this, cardId, position), CardErrorHandler(this)::invoke)
        )
    }
}
