package auth.fingerprint;

import android.content.pm.PackageManager;

public final class PackageFeatureChecker {

    /**
     * Returns whether the device running the application supports fingerprint feature.
     */
    public static boolean hasFingerprintFeature(PackageManager pm) {
        // Reports only whether the device declares fingerprint hardware, not whether any
        // fingerprint is enrolled.
        return pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

}
