/*
 * Navigation directions holding one required message string for a fixed action id. The constructor
 * validates and stores it, getArguments() copies it into a Bundle, and equals, hashCode and
 * toString derive from the stored entry.
 */
package app.syviDor.sendDetails;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionToSuccessSheet implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null message throws IllegalArgumentException, so a constructed instance holds a non-null
     * message unless the public map is changed afterwards.
     */
    public ActionToSuccessSheet(String message) {
        if (message != null) {
            this.arguments.put("message", message);
            return;
        }
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("message")) {
            __result.putString("message", (String) this.arguments.get("message"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_syviDorSendDetailsFragment_to_syviDorSuccessBottomSheet;
    }

    public final String getMessage() {
        return (String) this.arguments.get("message");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToSuccessSheet that = (ActionToSuccessSheet) object;
        // Instances with and without the key are unequal even when getMessage() returns null for
        // both.
        if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For message "a" (hash 97) the result is 31*(31+97) + actionId = 3968 + actionId.
        return 31 * (31 * 1 + (getMessage() != null ? getMessage().hashCode() : 0)) + R.id.action_syviDorSendDetailsFragment_to_syviDorSuccessBottomSheet;
    }

    @Override
    public final String toString() {
        return "ActionSyviDorSendDetailsFragmentToSyviDorSuccessBottomSheet(actionId=" + getActionId() + "){message=" + getMessage() + "}";
    }
}
