// Stand-in for the Android keystore (the "AndroidKeyStore" JCA provider), a device part Robolectric lacks: an in-memory key store whose AES keys are generated from KeyGenParameterSpec, so MasterKeys and EncryptedSharedPreferences run on the host. The start command and the tests call FakeAndroidKeyStore.install() before the app starts.
package keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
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
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object FakeAndroidKeyStore {
    const val NAME = "AndroidKeyStore"

    /** Keys by alias, shared by every key store instance of the process (as on a device). */
    internal val keys = ConcurrentHashMap<String, Key>()
    internal val created = ConcurrentHashMap<String, Date>()

    /** Registers the provider once; later calls do nothing. */
    @JvmStatic
    fun install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(FakeAndroidKeyStoreProvider())
        }
    }
}

class FakeAndroidKeyStoreProvider : Provider(FakeAndroidKeyStore.NAME, 1.0, "In-memory Android keystore stand-in") {
    init {
        put("KeyStore.${FakeAndroidKeyStore.NAME}", FakeKeyStoreSpi::class.java.name)
        put("KeyGenerator.AES", FakeAesKeyGeneratorSpi::class.java.name)
    }
}

class FakeKeyStoreSpi : KeyStoreSpi() {
    private val keys get() = FakeAndroidKeyStore.keys

    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = FakeAndroidKeyStore.created[alias]
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key
        FakeAndroidKeyStore.created[alias] = Date()
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
        throw UnsupportedOperationException("Encoded keys are not supported")
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
        throw UnsupportedOperationException("Certificates are not supported")
    override fun engineDeleteEntry(alias: String) {
        keys.remove(alias)
        FakeAndroidKeyStore.created.remove(alias)
    }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
    override fun engineSize(): Int = keys.size
    override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String): Boolean = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
}

/** Generates an AES key of the spec's size and stores it in the key store under the spec's alias. */
class FakeAesKeyGeneratorSpi : KeyGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null
    private var random: SecureRandom? = null

    override fun engineInit(random: SecureRandom?) {
        throw UnsupportedOperationException("A KeyGenParameterSpec is required")
    }

    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        spec = params as? KeyGenParameterSpec
            ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
        this.random = random
    }

    override fun engineInit(keysize: Int, random: SecureRandom?) {
        throw UnsupportedOperationException("A KeyGenParameterSpec is required")
    }

    override fun engineGenerateKey(): SecretKey {
        val spec = spec ?: throw IllegalStateException("Not initialised")
        val generator = KeyGenerator.getInstance("AES")
        val size = if (spec.keySize > 0) spec.keySize else 256
        if (random != null) generator.init(size, random) else generator.init(size)
        val key = generator.generateKey()
        FakeAndroidKeyStore.keys[spec.keystoreAlias] = key
        FakeAndroidKeyStore.created[spec.keystoreAlias] = Date()
        return key
    }
}
