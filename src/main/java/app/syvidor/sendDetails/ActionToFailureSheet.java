/*
 * Navigation directions with one string argument, message, bound to a fixed action id.
 * getArguments() copies it into a Bundle under the same key, and equals and hashCode compare the
 * map entry and the id.
 */
package app.syviDor.sendDetails;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionToFailureSheet implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Unlike ActionToSuccessSheet, a null message is accepted and stored, so the key is always
     * present after construction.
     */
    public ActionToFailureSheet(String message) {
        this.arguments.put("message", message);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("message")) {
            // A null message is written as a null string entry, not skipped.
            __result.putString("message", (String) this.arguments.get("message"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_syviDorSendDetailsFragment_to_syviDorFailureBottomSheet;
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
        ActionToFailureSheet that = (ActionToFailureSheet) object;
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
        // With a null message this gives 31*31 + actionId = 961 + actionId.
        return 31 * (31 * 1 + (getMessage() != null ? getMessage().hashCode() : 0)) + R.id.action_syviDorSendDetailsFragment_to_syviDorFailureBottomSheet;
    }

    @Override
    public final String toString() {
        return "ActionSyviDorSendDetailsFragmentToSyviDorFailureBottomSheet(actionId=" + getActionId() + "){message=" + getMessage() + "}";
    }
}
