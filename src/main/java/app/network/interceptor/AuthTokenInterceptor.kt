package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import preferences.Preferences
import token.TokenProvider

/**
 * Adds the stored auth token as the raw Authorization header value; a null or blank token sends
 * the request without it.
 */
class AuthTokenInterceptor(preferences: Preferences, tokenProvider: TokenProvider) : Interceptor {

    private var authToken: String? = null

    init {
        // every change of the stored token re-reads it from the token provider. Read on the thread that
        // stores it, not later on the main thread: sign-in stores the token and sends the next request
        // (register-refresh-token) in the same chain on an IO thread, which went out with the old token.
        preferences.getStringPref("USER_AUTH_TOKEN").hide().subscribe(
            {
                authToken = tokenProvider.getToken("USER_AUTH_TOKEN")
            }, ErrorIgnorer)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once into a local so the check and the header use the same value even if the
        // subscription replaces the field meanwhile.
        val token = authToken
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        if (!token.isNullOrBlank()) {
            requestBuilder.header("Authorization", token)
        }

        return chain.proceed(requestBuilder.build())
    }

    object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
        }
    }
}
