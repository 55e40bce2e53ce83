// Stands in for the Android keystore (the "AndroidKeyStore" JCA provider of a phone), which Robolectric
// lacks: androidx.security's MasterKey / EncryptedSharedPreferences (through Tink) keep their AES master
// key there. An in-memory KeyStore and an AES KeyGenerator that takes android.security.keystore.
// KeyGenParameterSpec and stores the key under the spec's alias. Unlike a phone's, the keys live only
// as long as the JVM and can be read out. Install before the app's Application is created:
// StubKeystore.install() (the start command and the tests do).
package ru.telrazo.stub

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object StubKeystore {
    const val NAME = "AndroidKeyStore"
    internal val keys = ConcurrentHashMap<String, Pair<Key, Date>>()

    /** Registers the provider (once per class loader; a Robolectric sandbox has its own). */
    fun install() {
        if (Security.getProvider(NAME) is StubKeystoreProvider) return
        Security.removeProvider(NAME)
        Security.addProvider(StubKeystoreProvider())
    }
}

class StubKeystoreProvider : Provider(StubKeystore.NAME, "1.0", "in-memory stand-in for the Android keystore") {
    init {
        put("KeyStore.${StubKeystore.NAME}", StubKeyStoreSpi::class.java.name)
        put("KeyGenerator.AES", StubAesKeyGenerator::class.java.name)
    }
}

class StubAesKeyGenerator : KeyGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null

    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("KeyGenParameterSpec required, got $params")
    }

    override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("the Android keystore needs a KeyGenParameterSpec")
    override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)

    override fun engineGenerateKey(): SecretKey {
        val spec = spec ?: throw IllegalStateException("not initialised")
        val bits = spec.keySize.takeIf { it > 0 } ?: 128
        if (bits !in setOf(128, 192, 256)) throw IllegalStateException("unsupported AES key size $bits")
        val key = SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES")
        StubKeystore.keys[spec.keystoreAlias] = key to Date()
        return key
    }
}

class StubKeyStoreSpi : KeyStoreSpi() {
    private val keys get() = StubKeystore.keys
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
    override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        (keys[alias]?.first as? SecretKey)?.let { KeyStore.SecretKeyEntry(it) }
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.second
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key to Date() }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
}
