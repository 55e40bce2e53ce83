/*
 * Reads the success sheet's arguments from a Bundle: a required non-null title and a required flag
 * for going to the login screen after dismissal. fromBundle validates both into a map that the
 * getters, equality, hashing and text form all read.
 */
package navigation.args;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ChangeNumberSuccessBottomSheetArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Title is checked before the flag. An absent key or a null title throws
     * IllegalArgumentException, so a built instance always holds both values.
     */
    public static ChangeNumberSuccessBottomSheetArgs fromBundle(Bundle bundle) {
        ChangeNumberSuccessBottomSheetArgs changeNumberSuccessBottomSheetArgs = new ChangeNumberSuccessBottomSheetArgs();
        bundle.setClassLoader(ChangeNumberSuccessBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("title");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        changeNumberSuccessBottomSheetArgs.arguments.put("title", string);
        if (!bundle.containsKey("goToLoginScreenAfterDismiss")) {
            throw new IllegalArgumentException("Required argument \"goToLoginScreenAfterDismiss\" is missing and does not have an android:defaultValue");
        }
        // The presence check comes first because getBoolean returns false for a missing key.
        changeNumberSuccessBottomSheetArgs.arguments.put("goToLoginScreenAfterDismiss", Boolean.valueOf(bundle.getBoolean("goToLoginScreenAfterDismiss")));
        return changeNumberSuccessBottomSheetArgs;
    }

    public boolean getGoToLoginScreenAfterDismiss() {
        return ((Boolean) this.arguments.get("goToLoginScreenAfterDismiss")).booleanValue();
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeNumberSuccessBottomSheetArgs changeNumberSuccessBottomSheetArgs = (ChangeNumberSuccessBottomSheetArgs) obj;
        if (this.arguments.containsKey("title") != changeNumberSuccessBottomSheetArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? changeNumberSuccessBottomSheetArgs.getTitle() != null : !getTitle().equals(changeNumberSuccessBottomSheetArgs.getTitle())) {
            return false;
        }
        return this.arguments.containsKey("goToLoginScreenAfterDismiss") == changeNumberSuccessBottomSheetArgs.arguments.containsKey("goToLoginScreenAfterDismiss") && getGoToLoginScreenAfterDismiss() == changeNumberSuccessBottomSheetArgs.getGoToLoginScreenAfterDismiss();
    }

    public int hashCode() {
        // Omits the action id that the matching action class adds, so a Bundle round trip does not
        // give equal hashes across the two types. With a null title and the flag true, the result
        // is (0 + 31) * 31 + 1 = 962.
        return (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getGoToLoginScreenAfterDismiss() ? 1 : 0);
    }

    public String toString() {
        return "ChangeNumberSuccessBottomSheetArgs{title=" + getTitle() + ", goToLoginScreenAfterDismiss=" + getGoToLoginScreenAfterDismiss() + "}";
    }
}
