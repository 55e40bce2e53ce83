/*
 * Exercises the OkHttp authenticator's token renewal against one mock server. The preference store
 * starts with access token "old" and refresh token "r1", and the TokenProvider and the
 * AuthRepository share it. The repository calls a Retrofit TokenApi on that same server. After one
 * request, each test checks the final status and what the store holds.
 */
package authenticator

import api.service.TokenApi
import app.repository.AuthRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import testing.MemoryPreferences
import token.TokenProvider

class TokenRenewalTest {
    private val server = MockWebServer()
    private val prefs = MemoryPreferences().apply {
        putString("USER_AUTH_TOKEN", "old")
        putString("REFRESH_TOKEN", "r1")
    }

    @After
    fun stop() = server.shutdown()

    private fun client(refreshAnswer: MockResponse): OkHttpClient {
        // The refresh path is matched before the header check, so the refresh call gets
        // refreshAnswer whatever Authorization it carries. Only a request with Authorization "new"
        // gets 200.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("refresh-access-token/") -> refreshAnswer
                request.getHeader("Authorization") == "new" -> MockResponse().setBody("{}")
                else -> MockResponse().setResponseCode(401)
            }
        }
        // Retrofit requires the base URL to end in a slash, which server.url("/api/v1/") keeps.
        val tokenApi = Retrofit.Builder().baseUrl(server.url("/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(TokenApi::class.java)
        return OkHttpClient.Builder()
            .authenticator(AuthRepositoryPlaceholder(TokenProvider(prefs), AuthRepository(tokenApi, prefs)))
            .build()
    }

    private fun call(client: OkHttpClient) = client.newCall(
        Request.Builder().url(server.url("/api/v1/personal/subscriber-status/")).header("Authorization", "old").build()
    ).execute().use { it.code }

    @Test
    fun a401RenewsTheAccessTokenOnceAndRepeatsTheRequest() {
        // The first try with "old" gets 401. The authenticator refreshes and stores "new" and
        // "r2", then retries with "new" and gets 200.
        val code = call(client(MockResponse().setBody("{\"access_token\":\"new\",\"refresh_token\":\"r2\"}")))
        assertEquals(200, code)
        assertEquals("new", prefs.getString("USER_AUTH_TOKEN"))
        assertEquals("r2", prefs.getString("REFRESH_TOKEN"))
    }

    @Test
    fun anUnknownRefreshTokenGivesUp() {
        // When the refresh answers 404, the original 401 is what the caller sees, and the stored
        // access token is left as "old".
        val code = call(client(MockResponse().setResponseCode(404).setBody("{\"error\":\"Refresh token не найден\"}")))
        assertEquals(401, code)
        assertEquals("old", prefs.getString("USER_AUTH_TOKEN"))
    }
}
