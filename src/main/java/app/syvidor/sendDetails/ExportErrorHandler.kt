/*
 * Turns a failed statement request into view output. The content is hidden first for every error.
 * Server errors, and HTTP 400 bodies that parse, show their own text, and every other failure goes
 * to the presenter's handleError.
 */
package app.syviDor.sendDetails

import com.google.gson.Gson
import io.sentry.Sentry
import retrofit2.HttpException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.responses.ServerError

class ExportErrorHandler(
    private val presenter: SendDetailsPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        presenter.viewState.hideContent()
        val view = presenter.viewState
        when (exception) {
            is ServerErrorException -> {
                view.showError(exception.message)
            }

            is HttpException -> {
                when (exception.code()) {
                    400 -> {
                        try {
                            val errorBody = exception.response()?.errorBody()?.string()
                            // An empty body makes Gson return null, so reading error throws a
                            // NullPointerException, which the catch below handles.
                            val serverError = Gson().fromJson(errorBody, ServerError::class.java)
                            view.showError(serverError.error)
                        } catch (ex: Exception) {
                            // When the body cannot be read or parsed, the problem is reported and
                            // the original HttpException, not the parse error, goes to
                            // handleError.
                            Sentry.captureException(ex)
                            presenter.handleError(exception, null)
                        }
                    }

                    else -> presenter.handleError(exception, null)
                }
            }

            else -> {
                presenter.handleError(exception, null)
            }
        }
    }
}
