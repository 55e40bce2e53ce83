/*
 * Keeps the latest CSRF token, re-read from the token provider each time the stored "X-CSRFToken"
 * preference changes, and adds it as a header to state-changing requests. csrfToken is null until
 * the first emission, so requests sent before then go out without the header.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import preferences.Preferences
import rx.applySchedulers
import token.TokenProvider

class CsrfTokenInterceptor(preferences: Preferences, tokenProvider: TokenProvider) : Interceptor {

    private var csrfToken: String? = null

    init {
        // every change of the stored token re-reads it from the token provider
        preferences.getStringPref("X-CSRFToken").hide().applySchedulers().subscribe(
            {
                csrfToken = tokenProvider.getToken("X-CSRFToken")
            }, ErrorIgnorer)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
        val method = request.method
        // Only PUT, POST and DELETE get the token; GET, PATCH and any other method pass through
        // unchanged.
        if (method == "PUT" || method == "POST" || method == "DELETE") {
            // The field is copied once so the blank check and the header use the same value, even
            // if the subscription replaces it between the two.
            val token = csrfToken
            if (!token.isNullOrBlank()) newRequest.header("X-CSRFToken", token)
        }
        return chain.proceed(newRequest.build())
    }

    object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
        }
    }
}
