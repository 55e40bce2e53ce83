/*
 * Clears the view to the empty screen, then shows a server message when one can be read from the
 * error. Otherwise it hands the error to the presenter's handleError. Messages from
 * ServerErrorException and from the JSON body of an HTTP 400 response both pass through format
 * with the DD_MM_YYYY_HH_MM_SS pattern before display.
 */
package app.dashboard

import app.format.DateFormat as DateFormat2
import app.navigation.format
import com.google.gson.Gson
import io.sentry.Sentry
import java.net.HttpURLConnection
import retrofit2.HttpException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.responses.ServerError

/**
 * Обработчик ошибок с разбором ответа сервера.
 */
internal class ServerErrorHandler(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.apply {
            view.showEmptyScreen()

            when {
                error is ServerErrorException -> {
                    view.showMessage(
                        error.message?.format(
                            format = DateFormat2.DD_MM_YYYY_HH_MM_SS
                        )
                    )
                }
                // Only status 400 has its body parsed as ServerError; other HTTP codes fall
                // through to the else branch.
                error is HttpException && error.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    try {
                        view.showMessage(
                            Gson().fromJson(
                                error.response()
                                    ?.errorBody()
                                    ?.string(),
                                ServerError::class.java
                            )
                                .error
                                .format(format = DateFormat2.DD_MM_YYYY_HH_MM_SS)
                        )
                    }
                    catch (ex: Exception) {
                        // Any failure reading or parsing the body is sent to Sentry, and the
                        // original HTTP error still reaches handleError.
                        Sentry.captureException(ex)
                        handleError(error, null)
                    }
                }
                else -> handleError(error, null)
            }
        }
    }
}
