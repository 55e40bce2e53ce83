/*
 * Routes purchase-history load failures to PurchaseHistoryPresenter.handleError, and every path
 * passes a retry that reloads the same start and end dates. For HTTP 400 it reads the error body
 * as ServerError JSON and sends a ServerErrorException built from its error message and the status
 * code. Any other status goes through unchanged.
 */
package app.dashboard

import com.google.gson.Gson
import io.sentry.Sentry
import retrofit2.HttpException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.responses.ServerError

internal class HttpErrorHandler(
        private val startDate: String, private val endDate: String,
        private val presenter: PurchaseHistoryPresenter) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        if (throwable is HttpException && throwable.code() == 400) {
            try {
                val errorBody = throwable.response()?.errorBody()
                val error = Gson().fromJson(
                        errorBody?.string(),
                        ServerError::class.java
                )
                val errorMessage = error.error
                presenter.handleError(ServerErrorException(errorMessage, throwable.code())) { presenter.loadHistory(startDate, endDate) }
            } catch (e: Exception) {
                Sentry.captureException(e)
                presenter.handleError(throwable) { presenter.loadHistory(startDate, endDate) }
            }
        } else {
            presenter.handleError(throwable) { presenter.loadHistory(startDate, endDate) }
        }
    }
}
