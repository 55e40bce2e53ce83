/*
 * Reads the failure sheet's arguments back out of a Bundle: a required non-null message and a
 * required flag for opening the main screen after dismissal. fromBundle validates and copies both
 * into a map, and the getters unbox them from it. Two aliases expose the same values under other
 * names, and equality, hashing and text form compare the map's contents.
 */
package navigation.args;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ChangeNumberFailedBusyBottomSheetArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Checks the message first, so a Bundle missing both keys reports message. Any missing key, or
     * a message stored as null, throws IllegalArgumentException and returns no instance.
     */
    public static ChangeNumberFailedBusyBottomSheetArgs fromBundle(Bundle bundle) {
        ChangeNumberFailedBusyBottomSheetArgs changeNumberFailedBusyBottomSheetArgs = new ChangeNumberFailedBusyBottomSheetArgs();
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(ChangeNumberFailedBusyBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("message");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        changeNumberFailedBusyBottomSheetArgs.arguments.put("message", string);
        if (!bundle.containsKey("goToMainScreenAfterDismiss")) {
            throw new IllegalArgumentException("Required argument \"goToMainScreenAfterDismiss\" is missing and does not have an android:defaultValue");
        }
        // The containsKey check before it matters because getBoolean returns false for an absent
        // key, which would otherwise be indistinguishable from a stored false.
        changeNumberFailedBusyBottomSheetArgs.arguments.put("goToMainScreenAfterDismiss", Boolean.valueOf(bundle.getBoolean("goToMainScreenAfterDismiss")));
        return changeNumberFailedBusyBottomSheetArgs;
    }

    public boolean getGoToMainScreenAfterDismiss() {
        return ((Boolean) this.arguments.get("goToMainScreenAfterDismiss")).booleanValue();
    }

    /** The message under the name the failure sheet reads. */
    public String getTitle() {
        return getMessage();
    }

    /** goToMainScreenAfterDismiss under the name the failure sheet reads. */
    public boolean getOpenMainScreen() {
        return getGoToMainScreenAfterDismiss();
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeNumberFailedBusyBottomSheetArgs changeNumberFailedBusyBottomSheetArgs = (ChangeNumberFailedBusyBottomSheetArgs) obj;
        if (this.arguments.containsKey("message") != changeNumberFailedBusyBottomSheetArgs.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() == null ? changeNumberFailedBusyBottomSheetArgs.getMessage() != null : !getMessage().equals(changeNumberFailedBusyBottomSheetArgs.getMessage())) {
            return false;
        }
        return this.arguments.containsKey("goToMainScreenAfterDismiss") == changeNumberFailedBusyBottomSheetArgs.arguments.containsKey("goToMainScreenAfterDismiss") && getGoToMainScreenAfterDismiss() == changeNumberFailedBusyBottomSheetArgs.getGoToMainScreenAfterDismiss();
    }

    public int hashCode() {
        // Unlike the action classes, no action id is added; with message "" and flag false the
        // result is (0 + 31) * 31 = 961.
        return (((getMessage() != null ? getMessage().hashCode() : 0) + 31) * 31) + (getGoToMainScreenAfterDismiss() ? 1 : 0);
    }

    public String toString() {
        return "ChangeNumberFailedBusyBottomSheetArgs{message=" + getMessage() + ", goToMainScreenAfterDismiss=" + getGoToMainScreenAfterDismiss() + "}";
    }
}
