/*
 * Reads the save-phone sheet's single required phoneNumber from a Bundle into a map, and exposes
 * it with value equality, hashing and a text form.
 */
package navigation.args;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ChangeNumberSavePhoneBottomSheetArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing key throws IllegalArgumentException; the check matters because getLong returns 0
     * for an absent key.
     */
    public static ChangeNumberSavePhoneBottomSheetArgs fromBundle(Bundle bundle) {
        ChangeNumberSavePhoneBottomSheetArgs changeNumberSavePhoneBottomSheetArgs = new ChangeNumberSavePhoneBottomSheetArgs();
        bundle.setClassLoader(ChangeNumberSavePhoneBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        changeNumberSavePhoneBottomSheetArgs.arguments.put("phoneNumber", Long.valueOf(bundle.getLong("phoneNumber")));
        return changeNumberSavePhoneBottomSheetArgs;
    }

    public long getPhoneNumber() {
        return ((Long) this.arguments.get("phoneNumber")).longValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeNumberSavePhoneBottomSheetArgs changeNumberSavePhoneBottomSheetArgs = (ChangeNumberSavePhoneBottomSheetArgs) obj;
        return this.arguments.containsKey("phoneNumber") == changeNumberSavePhoneBottomSheetArgs.arguments.containsKey("phoneNumber") && getPhoneNumber() == changeNumberSavePhoneBottomSheetArgs.getPhoneNumber();
    }

    public int hashCode() {
        // Folds the long into an int by XORing its high half into its low half. For 4294967297
        // (2^32 + 1), the XOR gives 2^32, whose low 32 bits are 0, so the hash is 31.
        return 31 + ((int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32)));
    }

    public String toString() {
        return "ChangeNumberSavePhoneBottomSheetArgs{phoneNumber=" + getPhoneNumber() + "}";
    }
}
