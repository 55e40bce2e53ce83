/*
 * Returns an OkHttp builder whose TLS socket factory is built on the platform's single default
 * X509 trust manager. If the default factory yields anything other than exactly one
 * X509TrustManager, or any setup step throws, the exception is reported to Sentry and a builder
 * with OkHttp's own defaults is returned instead.
 */
package ui.timer

import io.sentry.Sentry
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Factory for [okhttp3.OkHttpClient] instances that use the platform's certificates and OkHttp's host name check.
 */
object OkHttpClientFactory {
    fun createTrustAllBuilder(): OkHttpClient.Builder = try {
        // Obtain the platform's default trust manager
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null key store makes the factory load the platform's default trust anchors.
        trustManagerFactory.init(null as KeyStore?)

        val trustManagers = trustManagerFactory.trustManagers
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
        }
        val trustManager = trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        builder
    } catch (e: Exception) {
        Sentry.captureException(e)
        OkHttpClient.Builder()
    }
}
