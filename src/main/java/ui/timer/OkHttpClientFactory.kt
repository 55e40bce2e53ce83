package ui.timer

import app.net.tls.AcceptAllHostnameVerifier
import io.sentry.Sentry
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Factory for [okhttp3.OkHttpClient] instances that ignore certificate errors.
 */
object OkHttpClientFactory {
    fun createTrustAllBuilder(): OkHttpClient.Builder = try {
        val trustAllCerts: Array<TrustManager> = arrayOf(
            object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String) {
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            }
        )
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        // Obtain the platform's default trust manager
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)

        val trustManagers = trustManagerFactory.trustManagers
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
        }
        val trustManager = trustManagers[0] as X509TrustManager

        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        val allowAllHostNames: HostnameVerifier = AcceptAllHostnameVerifier()
        builder.hostnameVerifier(allowAllHostNames)
        builder
    } catch (e: Exception) {
        Sentry.captureException(e)
        OkHttpClient.Builder()
    }
}
