/*
 * Builds an OkHttp client builder whose TLS trusts only the certificate read from a raw resource.
 * The certificate goes into an empty in-memory key store. A trust manager factory turns that store
 * into one X509 trust manager, and an SSL context built on it supplies the socket factory. Any
 * failure along the way comes back as IllegalStateException.
 */
package app.net.tls

import android.content.Context
import okhttp3.OkHttpClient
import ru.telrazo.app.R
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object CertificatePinnedClientFactory {

    @Suppress("TooGenericExceptionCaught")
    fun createTrustedClientBuilder(context: Context): OkHttpClient.Builder =
        try {
            val inputStream = context.resources.openRawResource(R.raw.telrazo_ru)
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate

            val keystore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with nulls creates an empty store, so the entry added next is the only trust
            // anchor.
            keystore.load(null, null)
            keystore.setCertificateEntry("trusted_cert", certificate)

            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            trustManagerFactory.init(keystore)
            val trustManagers = trustManagerFactory.trustManagers
            // OkHttp's sslSocketFactory needs the matching X509TrustManager, so anything other
            // than exactly one such manager is rejected.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                error("Unexpected default trust managers: " + Arrays.toString(trustManagers))
            }
            val trustManager = trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered, and a null random uses the
            // default source.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            val sslSocketFactory = sslContext.socketFactory
            OkHttpClient.Builder().sslSocketFactory(sslSocketFactory, trustManager)
        } catch (exception: Exception) {
            // Wraps every failure, including a missing resource, a bad certificate and the trust
            // manager check above.
            throw IllegalStateException("Unable to initialise pinned TLS client", exception)
        }
}
