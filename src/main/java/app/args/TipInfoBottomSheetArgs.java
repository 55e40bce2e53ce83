/*
 * Holds the required "tip" navigation argument in a string-keyed map that fromBundle fills from a
 * Bundle and getTip reads back. fromBundle throws IllegalArgumentException when the key is missing
 * or mapped to null, and UnsupportedOperationException when TipInfo is neither Parcelable nor
 * Serializable. equals, hashCode and toString depend only on the stored tip.
 */
package app.args;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.app.main.dialogs.TipInfo;

public final class TipInfoBottomSheetArgs implements androidx.navigation.NavArgs {

    /**
     * Public and mutable, so the "tip" entry can be replaced after construction; the no-arg
     * constructor leaves it empty.
     */
    public final HashMap arguments = new HashMap();

    public TipInfoBottomSheetArgs() {
    }

    public static TipInfoBottomSheetArgs fromBundle(Bundle bundle) {
        TipInfoBottomSheetArgs tipInfoBottomSheetArgs = new TipInfoBottomSheetArgs();
        // Lets a parcelled TipInfo be resolved with this app's class loader before bundle.get
        // runs.
        bundle.setClassLoader(TipInfoBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("tip")) {
            throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TipInfo.class) || Serializable.class.isAssignableFrom(TipInfo.class)) {
            // Unchecked cast of whatever the Bundle holds under "tip"; a value of another type
            // fails here with ClassCastException.
            TipInfo tipInfo = (TipInfo) bundle.get("tip");
            if (tipInfo != null) {
                tipInfoBottomSheetArgs.arguments.put("tip", tipInfo);
                return tipInfoBottomSheetArgs;
            }
            throw new IllegalArgumentException("Argument \"tip\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(TipInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final TipInfo getTip() {
        return (TipInfo) arguments.get("tip");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TipInfoBottomSheetArgs tipInfoBottomSheetArgs = (TipInfoBottomSheetArgs) obj;
        // Tells an absent key apart from a key mapped to null, since getTip returns null in both
        // cases.
        if (this.arguments.containsKey("tip") != tipInfoBottomSheetArgs.arguments.containsKey("tip")) {
            return false;
        }
        if (getTip() != null) {
            return getTip().equals(tipInfoBottomSheetArgs.getTip());
        }
        // Reached only when this tip is null, so two instances with no tip are equal.
        return tipInfoBottomSheetArgs.getTip() == null;
    }

    @Override
    public final int hashCode() {
        // Example: no tip gives 31; otherwise 31 plus the tip's hash, which wraps on int overflow.
        return 31 + (getTip() != null ? getTip().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TipInfoBottomSheetArgs{tip=" + getTip() + "}";
    }

    /** The tip under the name the tip sheet reads it by. */
    public final TipInfo getTipInfo() {
        // Reads the same "tip" entry as getTip, so the two accessors always agree.
        return getTip();
    }
}
