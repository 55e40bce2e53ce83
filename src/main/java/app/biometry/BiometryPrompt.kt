/*
 * Builds a BiometricPrompt bound to the fragment, with its callback run on the main executor, and
 * starts authentication with a titled prompt.
 */
package app.biometry

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Shows the system fingerprint prompt over the fragment; the callback gets its result.
 */
object BiometryPrompt {
    fun show(
        fragment: Fragment,
        title: String,
        cancelText: String,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        val prompt = BiometricPrompt(fragment, executor, callback)
        // build() needs a non-empty negative button text here, because no device-credential
        // fallback is allowed.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(cancelText)
            .build()
        prompt.authenticate(info)
    }
}
