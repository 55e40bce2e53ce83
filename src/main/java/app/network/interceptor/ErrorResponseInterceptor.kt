/*
 * Turns non-successful HTTP responses into typed exceptions, and lets successful ones through. The
 * error text comes from the body parsed as a ServerError JSON object, falling back to an empty
 * string. A 401 or a token-related 403 becomes a session-expired error, and a 404 whose message
 * says the refresh token is missing gets its own exception. Every other failure becomes
 * ServerErrorException with the status code. For personal/logout, these auth failures are
 * rewritten to 200 so logout goes through.
 */
package app.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.internal.functions.Functions

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

import preferences.Preferences

import ru.telrazo.data.exseptions.RefreshTokenNotFoundException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.SessionExpiredException
import ru.telrazo.data.exseptions.SomethingWentWrongException
import ru.telrazo.domain.entities.enums.StartType
import ru.telrazo.domain.entities.responses.ServerError

class ErrorResponseInterceptor(preferences: Preferences, private val gson: Gson) : Interceptor {

    init {
        preferences.getStringPref("ENTER_TYPE")
            .subscribe({ StartType.findByName(it) }, Functions.ON_ERROR_MISSING)
    }

    /** The body as a ServerError, or null when it is not JSON, such as a gateway's HTML page. */
    private fun parseServerError(body: String): ServerError? = try {
        gson.fromJson(body, ServerError::class.java)
    } catch (e: JsonParseException) {
        null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val successful = response.isSuccessful
        val requestHeader = ""
        var serverErrorMessage: String? = null

        val path = response.request.url.toString()
        val responseBody = response.body
        val code = response.code

        // A 400 normally passes through like a success. The exceptions are three paths whose 400
        // bodies are thrown as errors.
        if (successful || code == 400) {
            if (code == 400 && path.contains("mnp/status", true)) {
                // For mnp/status the raw body text itself is the message, without JSON parsing.
                throw ServerErrorException(responseBody?.string() ?: serverErrorMessage, code)
            }
            // For these two paths the message is the parsed "error" field, or empty when the body
            // is not JSON. If there is no body at all, the message stays null.
            if (code == 400 && (path.contains("promotion/activate", true) || path.contains("personal/add-product", true))) {
                val error = responseBody?.string()
                if (error != null) {
                    val serverError = parseServerError(error)
                    serverErrorMessage = serverError?.error ?: requestHeader
                }
                throw ServerErrorException(serverErrorMessage, code)
            }
            return response
        }
        // The body can be read only once, so it is read here a single time and reused by every
        // branch below.
        val serverError = responseBody?.string()?.let(::parseServerError)
        serverErrorMessage = serverError?.error ?: ""

        when (code) {
            // A 401 on personal/logout is answered as 200 so logout still completes. Any other 401
            // throws SessionExpiredException carrying the request's authorization header, or ""
            // when it has none.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                if (path.contains("personal/logout", true)) {
                    return response.newBuilder().code(HttpURLConnection.HTTP_OK).build()
                }
                throw SessionExpiredException(request.header("authorization") ?: requestHeader, serverErrorMessage)

            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                // Both phrases are matched ignoring case. If either is present, a 500 is reported
                // as SomethingWentWrongException instead of a generic server error.
                if (serverErrorMessage.contains("Что-то пошло не так", true) ||
                    serverErrorMessage.contains("Возникла неожиданная ошибка", true)
                ) {
                    throw SomethingWentWrongException(serverErrorMessage)
                } else {
                    throw ServerErrorException(serverErrorMessage, code)
                }
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                // A 403 counts as an expired session only when its message mentions "Токен". Any
                // other 403 is a plain server error.
                if (serverErrorMessage.contains("Токен", true)) {
                    if (path.contains("personal/logout", true)) {
                        return response.newBuilder().code(HttpURLConnection.HTTP_OK).build()
                    }
                    throw SessionExpiredException(request.header("authorization") ?: requestHeader, serverErrorMessage)
                } else {
                    throw ServerErrorException(serverErrorMessage, code)
                }
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                // A 404 is special only when the message reports the refresh token as not found.
                if (serverErrorMessage.contains("Refresh token не найден", true)) {
                    if (path.contains("personal/logout", true)) {
                        return response.newBuilder().code(HttpURLConnection.HTTP_OK).build()
                    }
                    throw RefreshTokenNotFoundException(serverErrorMessage)
                } else {
                    throw ServerErrorException(serverErrorMessage, code)
                }
            }
            else -> {
                // Example: a 502 with an HTML gateway page fails to parse, so the message is ""
                // and ServerErrorException("", 502) is thrown.
                throw ServerErrorException(serverErrorMessage, code)
            }
        }
    }
}
