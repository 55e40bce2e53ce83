/*
 * Reads a bottom sheet's navigation arguments out of a Bundle and keeps them in a map under the
 * single key "params". fromBundle is the only code here that fills the map, and getParams, equals,
 * hashCode and toString all read that one entry back.
 */
package app.biometry.listeners;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.telrazo.app.authentication.pinCode.dialogs.BiometryPropositionParams;

public final class BiometryPropositionBottomSheetArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key put into it here is "params", holding a
     * BiometryPropositionParams.
     */
    public final HashMap arguments = new HashMap();

    public static BiometryPropositionBottomSheetArgs fromBundle(Bundle bundle) {
        BiometryPropositionBottomSheetArgs biometryPropositionBottomSheetArgs = new BiometryPropositionBottomSheetArgs();
        // The bundle's class loader is set before any value is read, so a Parcelable or
        // Serializable params value can be rebuilt with the app's own classes.
        bundle.setClassLoader(BiometryPropositionBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BiometryPropositionParams.class) || Serializable.class.isAssignableFrom(BiometryPropositionParams.class)) {
            BiometryPropositionParams biometryPropositionParams = (BiometryPropositionParams) bundle.get("params");
            // A key that is present but holds null is rejected too, so a returned instance always
            // carries non-null params.
            if (biometryPropositionParams == null) {
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            } else {
                biometryPropositionBottomSheetArgs.arguments.put("params", biometryPropositionParams);
                return biometryPropositionBottomSheetArgs;
            }
        } else {
            throw new UnsupportedOperationException(BiometryPropositionParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final BiometryPropositionParams getParams() {
        return (BiometryPropositionParams) this.arguments.get("params");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            BiometryPropositionBottomSheetArgs biometryPropositionBottomSheetArgs = (BiometryPropositionBottomSheetArgs) o;
            // Two instances differ if only one of them has the "params" key at all, before any
            // values are compared.
            if (this.arguments.containsKey("params") != biometryPropositionBottomSheetArgs.arguments.containsKey("params")) {
                return false;
            }
            return getParams() != null ? getParams().equals(biometryPropositionBottomSheetArgs.getParams()) : biometryPropositionBottomSheetArgs.getParams() == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the usual one-field hash pattern: params with hash 5 give 31 + 5 = 36, and
        // absent or null params give 31.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BiometryPropositionBottomSheetArgs{params=" + getParams() + "}";
    }
}
