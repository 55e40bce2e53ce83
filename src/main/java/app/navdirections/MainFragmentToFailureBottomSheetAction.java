/*
 * Describes the navigation action to the failure sheet, carrying one non-null message string in
 * the arguments map. getArguments copies it into a Bundle with putString, and the getter, equals,
 * hashCode and toString all read the same map.
 */
package app.navdirections;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class MainFragmentToFailureBottomSheetAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * A null message is rejected here, so the getter returns null only if the key is later removed
     * from the public map.
     */
    public MainFragmentToFailureBottomSheetAction(String message) {
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        arguments.put("message", message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            __result.putString("message", message);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_syviDorMainFragment_to_syviDorFailureBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
        return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MainFragmentToFailureBottomSheetAction that = (MainFragmentToFailureBottomSheetAction) object;
        // Presence of the key is compared before the value; the action id is fixed by the class
        // check above.
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a message with hash h gives 31 * (31 * 1 + h) + action id, in int arithmetic
        // that may wrap.
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSyviDorMainFragmentToSyviDorFailureBottomSheet(actionId=" + getActionId() + "){"
                + "message=" + getMessage()
                + "}";
    }
}
