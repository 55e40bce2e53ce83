package ru.telrazo.stub

import android.app.Application
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.KeyStore

/** The keystore stand-in carries EncryptedSharedPreferences as the app's preferences use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubKeystoreTest {
    @Test fun encryptedPreferencesKeepValuesUnderTheMasterKey() {
        StubKeystore.install()
        val context: Context = RuntimeEnvironment.getApplication()
        val master = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        fun open() = EncryptedSharedPreferences.create(context, "secret_prefs", master,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        open().edit().putString("ENTER_TYPE", "ENTER_BY_PIN").putInt("PIN_TRIES", 2).commit()

        val again = open()  // a new instance decrypts with the key it finds in the keystore
        assertEquals("ENTER_BY_PIN", again.getString("ENTER_TYPE", null))
        assertEquals(2, again.getInt("PIN_TRIES", 0))
        val keystore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = keystore.getKey(MasterKey.DEFAULT_MASTER_KEY_ALIAS, null)
        assertEquals("AES", key.algorithm)
        assertEquals(32, key.encoded.size)  // AES256_GCM
        // the app's older call finds the same master key
        assertEquals(MasterKey.DEFAULT_MASTER_KEY_ALIAS, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC))
        val raw = context.getSharedPreferences("secret_prefs", Context.MODE_PRIVATE).all.toString()
        assertFalse(raw, raw.contains("ENTER_TYPE") || raw.contains("ENTER_BY_PIN"))
        assertTrue(raw.contains("__androidx_security_crypto_encrypted_prefs_key_keyset__"))
    }
}
