/*
 * Checks how the error interceptor turns HTTP error responses into exceptions. Requests go through
 * an OkHttp client whose only interceptor is the one under test, to a mock server that answers
 * with a queued status and JSON body. The helper call queues one response, runs the request and
 * returns the exception thrown, or null when a 200 response came back. The tests then check the
 * exception's class, or for promo activation its message, across status codes, paths and error
 * texts.
 */
package app.network.interceptor

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.MemoryPreferences
import ru.telrazo.data.exseptions.RefreshTokenNotFoundException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.SessionExpiredException
import ru.telrazo.data.exseptions.SomethingWentWrongException

class ErrorResponseInterceptorTest {
    private val server = MockWebServer()
    private val prefs = MemoryPreferences()
    /**
     * No authenticator is set, so a 401 reaches the interceptor as the server sent it; the
     * in-memory preferences are what the interceptor gets to read.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(prefs, Gson())).build()

    @After
    fun stop() = server.shutdown()

    /**
     * Each call queues exactly one response, which the next request consumes. A null error gives
     * the body "{}"; otherwise the text is inserted raw as {"error":"text"}, so it must not
     * contain quotes.
     */
    private fun call(path: String, code: Int, error: String?): Throwable? {
        server.enqueue(MockResponse().setResponseCode(code).setBody(if (error == null) "{}" else "{\"error\":\"$error\"}"))
        return try {
            // AssertionError is not an Exception, so a response that comes through with any code
            // other than 200 fails the test here instead of being returned.
            client.newCall(Request.Builder().url(server.url(path)).build()).execute().use { assertEquals(200, it.code) }
            null
        } catch (e: Exception) {
            e
        }
    }

    @Test
    fun mapsErrorStatusesToTheirExceptions() {
        // One status maps differently by path and text. A 404 is RefreshTokenNotFound only on the
        // refresh path with that text. A 500 is SomethingWentWrong only with its text. A 403 is
        // SessionExpired only with the invalid-token text. Every other case gives
        // ServerErrorException.
        assertTrue(call("/api/v1/personal/subscriber-status/", 401, null) is SessionExpiredException)
        assertTrue(call("/api/v1/refresh-access-token/", 404, "Refresh token не найден") is RefreshTokenNotFoundException)
        assertTrue(call("/api/v1/lists/regions/", 404, "Not found") is ServerErrorException)
        assertTrue(call("/api/v1/personal/subscription-details/", 500, "Что-то пошло не так") is SomethingWentWrongException)
        assertTrue(call("/api/v1/personal/subscription-details/", 500, "Boom") is ServerErrorException)
        assertTrue(call("/api/v1/personal/subscription-details/", 403, "Токен недействителен") is SessionExpiredException)
        assertTrue(call("/api/v1/personal/subscription-details/", 403, "Нет доступа") is ServerErrorException)
    }

    @Test
    fun anErrorPageThatIsNotJsonGivesTheServerError() {
        // An HTML body must still give ServerErrorException, both for a 404 and for a 400.
        listOf("/api/v1/lists/regions/" to 404, "/api/v1/promotion/activate/" to 400).forEach { (path, code) ->
            server.enqueue(MockResponse().setResponseCode(code).setBody("<html>Not Found</html>"))
            val error = runCatching { client.newCall(Request.Builder().url(server.url(path)).build()).execute() }.exceptionOrNull()
            assertTrue(error is ServerErrorException)
        }
    }

    @Test
    fun logoutWithADeadSessionSucceeds() {
        // Null means the response reached the caller with code 200, although the server answered
        // 401.
        assertEquals(null, call("/api/v1/personal/logout/", 401, null))
    }

    @Test
    fun a400OnPromoActivationCarriesTheServerText() {
        val error = call("/api/v1/promotion/activate/", 400, "Промокод уже использован")
        assertEquals("Промокод уже использован", (error as ServerErrorException).message)
    }
}
