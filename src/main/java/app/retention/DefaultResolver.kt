package app.retention

import okhttp3.Interceptor
import okhttp3.Response

class DefaultResolver : Interceptor {
    // Passes the request on unchanged.
    override fun intercept(chain: Interceptor.Chain): Response {
        // Proceeds with the chain's own request, adding nothing.
        return chain.proceed(chain.request())
    }
}
