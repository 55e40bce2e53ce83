/*
 * Error callback for order confirmation. It logs the failure and hides content, then sends HTTP
 * 400 and 500 server errors to the presenter's handleError and shows a generic error for every
 * other status or exception type.
 */
package app.verify

import app.recycler.model.AppLogger
import java.net.HttpURLConnection
import ru.telrazo.data.exseptions.ServerErrorException

class OnConfirmError(private val presenter: DeliveryCodePresenter) : Function1<Throwable, Unit> {


  override fun invoke(e: Throwable) {
    AppLogger.log(presenter, e)
    presenter.viewState.hideContent()
    if (e is ServerErrorException) {
      when (e.statusCode) {
        HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
          presenter.handleError(e, null)
        }
        else -> {
          presenter.viewState.showGenericError()
        }
      }
    } else {
      presenter.viewState.showGenericError()
    }
  }
}
