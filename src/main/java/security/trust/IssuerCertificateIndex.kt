/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found. findIssuer
 * takes the certificates whose subject equals the certificate's issuer name. It returns the first
 * one whose public key verifies the signature, or null.
 */
package security.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

internal class IssuerCertificateIndex(vararg caCerts: X509Certificate) : IssuerLookup {
    private val certsByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> = mutableMapOf()

    init {
        caCerts.forEach { cert ->
            val subject = cert.subjectX500Principal
            // Several certificates may share one subject name, so each name keeps a set.
            val s = certsByIssuer[subject]
                ?: mutableSetOf<X509Certificate>().also { certsByIssuer[subject] = it }
            s += cert
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val ks = certsByIssuer[cert.issuerX500Principal] ?: return null

        return ks.find { issuer ->
            try {
                cert.verify(issuer.publicKey)
                true
            }
            catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || (other is IssuerCertificateIndex && other.certsByIssuer == this.certsByIssuer)

    override fun hashCode(): Int = certsByIssuer.hashCode()
}
