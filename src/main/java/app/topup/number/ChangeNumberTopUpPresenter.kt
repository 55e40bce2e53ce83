/*
 * Drives the number top-up sheet. requestPreOrder shows the empty state and sends a pre-order.
 * PreOrderHandler or PreOrderErrorHandler then takes the result, and the pre-order handler may go
 * on to send the order itself. Both error paths hide the content and call handleError, which turns
 * failures into messages for the view. Every subscription goes into disposables.
 */
package app.topup.number

import app.presenter.BasePresenter
import com.google.gson.Gson
import app.format.DateFormat as DateFormat2
import io.sentry.Sentry
import app.repository.NumberRepository
import retrofit2.HttpException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.ServerError
import rx.applySchedulers
import utils.toDecodedMessage

class ChangeNumberTopUpPresenter(
    val interactor: NumberRepository
) : BasePresenter<ChangeNumberTopUpView>() {

    /**
     * Decides how an error reaches the view and falls back to the two-argument handleError when no
     * server message can be shown.
     */
    fun handleError(e: Throwable) {
        when {
            e is ServerErrorException -> viewState.showError(
                e.message?.toDecodedMessage(DateFormat2.DD_MM_YYYY_HH_MM_SS)
            )
            // Only HTTP 400 responses are read as a JSON ServerError body. Other codes go straight
            // to the fallback.
            e is HttpException && e.code() == 400 -> {
                try {
                    // If the error body is missing, Gson returns null for a null string, so
                    // error.error throws. That exception lands in the catch, is reported to
                    // Sentry, and the fallback runs.
                    val error = Gson().fromJson(
                        e.response()?.errorBody()?.string(),
                        ServerError::class.java
                    )
                    viewState.showError(error.error.toDecodedMessage(DateFormat2.DD_MM_YYYY_HH_MM_SS))
                } catch (ex: Exception) {
                    Sentry.captureException(ex)
                    handleError(e, null)
                }
            }
            else -> handleError(e, null)
        }
    }

    /**
     * The top-up button: asks for a pre-order of the amount (in kopecks); PreOrderHandler then
     * creates the card order, whose payment form the view opens.
     */
    fun requestPreOrder(amount: Float) {
        // Shows the empty state until a handler calls hideContent.
        viewState.showEmpty()
        // The amount is scaled by 100, so 150.5 is sent as 15050.0.
        disposables.add(
            interactor.createPreOrder(PreOrderBody(amount * 100))
                .applySchedulers()
                .subscribe({ PreOrderHandler(this, amount)(it) }, { PreOrderErrorHandler(this)(it) })
        )
    }

    /** The view state moxy looks up by the presenter's name (ChangeNumberTopUpPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * Each call builds a new ChangeNumberTopUpViewState.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ChangeNumberTopUpViewState()
    }
}
