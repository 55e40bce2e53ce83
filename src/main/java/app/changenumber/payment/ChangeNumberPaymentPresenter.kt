/*
 * Checks the result of a bank payment made to change the phone number and reports it to
 * ChangeNumberPaymentView. onOuterOrderConfirmationFlowResult calls showEmpty and fetches the
 * order status through OrderStatusRequester on the interactor. It calls hideContent, then passes
 * the status to PaymentStatusHandler or the error to ThrowableHandler. Both helpers reach back
 * into this presenter's viewState, interactor, applicationProperties and disposables.
 */
package app.changenumber.payment

import app.format.DateFormat as DateFormat2
import app.navigation.FragmentNavigator
import app.presenter.BasePresenter
import app.repository.NumberRepository
import app.settings.ItemState
import com.google.gson.Gson
import io.reactivex.Single
import io.sentry.Sentry
import retrofit2.HttpException
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentParams
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.responses.ServerError
import ru.telrazo.domain.entities.responses.order.OrderStatus
import rx.applySchedulers

class ChangeNumberPaymentPresenter(
    val interactor: NumberRepository,
    val applicationProperties: ItemState,
) : BasePresenter<ChangeNumberPaymentView>() {

    companion object {
        /**
         * Turns an error into a view message. A ServerErrorException shows its own message, or
         * showError(null) when the message is null. An HTTP 400 shows the error field parsed from
         * the JSON body. If that parsing throws, the exception goes to Sentry and the original
         * error goes to handleError, as every other error does.
         */
        fun handleRequestError(presenter: ChangeNumberPaymentPresenter, error: Throwable) {
            when {
                error is ServerErrorException -> {
                    val view = presenter.viewState
                    val message = error.message
                    view.showError(if (message != null) FragmentNavigator.formatDate(message, DateFormat2.DD_MM_YYYY_HH_MM_SS) else null)
                }
                error is HttpException && error.code() == 400 -> try {
                    val errorMessage = Gson().fromJson(error.response()?.errorBody()?.string(), ServerError::class.java).error
                    presenter.viewState.showError(FragmentNavigator.formatDate(errorMessage, DateFormat2.DD_MM_YYYY_HH_MM_SS))
                } catch (t: Exception) {
                    Sentry.captureException(t)
                    presenter.handleError(error, null)
                }
                else -> presenter.handleError(error, null)
            }
        }
    }

    /**
     * Called when the bank page reaches its approval URL: asks for the order's status
     * (OrderStatusRequester) and hands it to PaymentStatusHandler, errors to ThrowableHandler.
     */
    fun onOuterOrderConfirmationFlowResult(url: String, params: ChangeNumberPaymentParams) {
        val requester = OrderStatusRequester(this, params)
        viewState.showEmpty()
        disposables.add(
            Single.just(url.contains("purchase/approve"))
                .flatMap { isFirstRequest -> @Suppress("UNCHECKED_CAST") (requester(isFirstRequest) as Single<OrderStatus>) }
                .applySchedulers()
                .doOnEvent { _, _ -> viewState.hideContent() }
                .subscribe(PaymentStatusHandler(this, params)::invoke, ThrowableHandler(this)::invoke)
        )
    }

    /** The view state moxy looks up by the presenter's name (ChangeNumberPaymentPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ChangeNumberPaymentViewState()
    }
}
