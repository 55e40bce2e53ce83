package auth.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardUtils {

    /**
     * Returns an instance of the {@link KeyguardManager}.
     */
    public static KeyguardManager getKeyguardManager(Context context) {
        // Uses the class-based getSystemService. The result can be null, so check it before
        // calling isDeviceSecure.
        return context.getSystemService(KeyguardManager.class);
    }

    /**
     * Returns true if device security (such as a PIN or pattern) is enabled.
     *
     * @param keyguardManager The instance of {@link KeyguardManager}
     */
    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
