/*
 * Turns platform BiometricPrompt callbacks into calls on a FingerprintListener.
 * CallbackFactory.createCallback builds an AuthenticationCallback that passes errors and failed
 * attempts straight through and ignores help messages. On success it packs whatever crypto object
 * the result carries, plus an authentication type, into a FingerprintResult for onSucceeded. The
 * constructor stores only the listener.
 */
package auth.fingerprint;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthenticator {

    public BiometricPrompt.AuthenticationCallback authCallback;
    public ResultHolder resultHolder;
    public final FingerprintListener listener;

    public FingerprintAuthenticator(AuthViewModel.ListenerImpl listener) {
        this.listener = listener;
    }

    public static final class CallbackFactory {

        public static BiometricPrompt.AuthenticationCallback createCallback(FingerprintListener listener) {
            return new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Error code and message are passed on unchanged, with no filtering or
                    // mapping.
                    listener.onError(errorCode, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFailed();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // Stays null when the result or its crypto object is missing or when no
                    // supported type matches, so onSucceeded can receive a FingerprintResult with
                    // no crypto.
                    CryptoHolder cryptoHolder = null;
                    if (result != null) {
                        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
                        if (crypto != null) {
                            // Try each type of CryptoObject in turn, fall back to none if all are null
                            Cipher cipher = CryptoObjectReader.Legacy.getCipher(crypto);
                            if (cipher != null) {
                                cryptoHolder = new CryptoHolder(cipher);
                            } else {
                                Signature signature = CryptoObjectReader.Legacy.getSignature(crypto);
                                if (signature != null) {
                                    cryptoHolder = new CryptoHolder(signature);
                                } else {
                                    // Mac is the last type tried on every API level; the
                                    // IdentityCredential branch runs only from API 30, so on older
                                    // devices a crypto object holding none of the three leaves the
                                    // holder null.
                                    Mac mac = CryptoObjectReader.Legacy.getMac(crypto);
                                    if (mac != null) {
                                        cryptoHolder = new CryptoHolder(mac);
                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // Api30 adds support for IdentityCredential
                                        IdentityCredential ic = CryptoObjectReader.Api30.getIdentityCredential(crypto);
                                        if (ic != null) {
                                            cryptoHolder = new CryptoHolder(ic);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // From R the type is read from the result; below R it is -1 on Q and 2 on older versions
                    int authType;
                    // On R and later a null result also gives -1, the same value Q always gets.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        authType = result != null
                                ? AuthenticationTypeReader.getAuthenticationType(result)
                                : -1;
                    } else {
                        authType = (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                                ? -1
                                : 2;
                    }

                    FingerprintResult fpResult = new FingerprintResult(cryptoHolder, authType);
                    listener.onSucceeded(fpResult);
                }
            };
        }
    }

    /**
     * getAuthenticationType exists on AuthenticationResult only from API 30, which is why the
     * callback calls this only inside its R check.
     */
    public static final class AuthenticationTypeReader {
        public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
            return result.getAuthenticationType();
        }
    }

    /**
     * Receives the forwarded outcomes: an error code with its message, a failed attempt, or a
     * FingerprintResult after success; the authenticator's listener is an
     * AuthViewModel.ListenerImpl, which the field assignment requires to be a FingerprintListener.
     */
    public static class FingerprintListener {
        public void onError(int code, CharSequence message) {
            throw null;
        }

        public void onFailed() {
            throw null;
        }

        public void onSucceeded(FingerprintResult fingerprintResult) {
            throw null;
        }
    }
}
