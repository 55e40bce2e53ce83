/*
 * Reads the navigation argument for the partner details sheet from a Bundle into a map under the
 * key "params". It bases equality, hashing and the string form on that one entry.
 */
package app.partners.details;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.telrazo.app.ui.main.partners.PartnersParams;

public final class PartnersDetailsBottomSheetArgs implements NavArgs {
    /**
     * Public and mutable; fromBundle is the only code shown that fills it, so an instance made
     * with new stays empty and getParams returns null.
     */
    public final HashMap arguments = new HashMap();

    public static PartnersDetailsBottomSheetArgs fromBundle(Bundle bundle) {
        PartnersDetailsBottomSheetArgs partnersDetailsBottomSheetArgs = new PartnersDetailsBottomSheetArgs();
        // Sets the class loader before reading so the bundle can rebuild a PartnersParams object
        // from its stored form.
        bundle.setClassLoader(PartnersDetailsBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Checked at runtime, this throws only if PartnersParams implements neither Parcelable
            // nor Serializable.
            if (!Parcelable.class.isAssignableFrom(PartnersParams.class) && !Serializable.class.isAssignableFrom(PartnersParams.class)) {
                throw new UnsupportedOperationException(PartnersParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            PartnersParams partnersParams = (PartnersParams) bundle.get("params");
            if (partnersParams == null) {
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            }
            partnersDetailsBottomSheetArgs.arguments.put("params", partnersParams);
            return partnersDetailsBottomSheetArgs;
        }
        // Reached only when the key is absent; a key present with a null value fails earlier with
        // its own message.
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    public PartnersParams getParams() {
        return (PartnersParams) this.arguments.get("params");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PartnersDetailsBottomSheetArgs.class != obj.getClass()) {
            return false;
        }
        PartnersDetailsBottomSheetArgs partnersDetailsBottomSheetArgs = (PartnersDetailsBottomSheetArgs) obj;
        // Key presence is compared first, so an instance without the key never equals one that has
        // it.
        if (this.arguments.containsKey("params") != partnersDetailsBottomSheetArgs.arguments.containsKey("params")) {
            return false;
        }
        return getParams() == null ? partnersDetailsBottomSheetArgs.getParams() == null : getParams().equals(partnersDetailsBottomSheetArgs.getParams());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With null params the result is 31; otherwise it is 31 plus the params hash, for example
        // 31 + 5 = 36.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "PartnersDetailsBottomSheetArgs{params=" + getParams() + "}";
    }
}
