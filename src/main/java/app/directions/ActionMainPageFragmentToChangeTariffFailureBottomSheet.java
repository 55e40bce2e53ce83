/*
 * Describes the navigation action with id
 * action_mainPageFragment_to_changeTariffFailureBottomSheet, carrying one required message string.
 * The constructor rejects null, stores the message in the map, and getArguments copies it into a
 * Bundle under the key "message" that the getter and equality methods also use.
 */
package app.directions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionMainPageFragmentToChangeTariffFailureBottomSheet implements NavDirections {
    /**
     * Holds only the "message" entry; the null check in the constructor does not stop later writes
     * to this public map.
     */
    public final HashMap arguments = new HashMap();

    public ActionMainPageFragmentToChangeTariffFailureBottomSheet(String message) {
        // Rejecting null here means a normally built action always has a non-null message. The
        // exception is thrown before anything is stored, so no half-filled object is returned.
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("message", message);
        }
    }


    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            // putString writes the message under "message"; the receiving side reads it back as a
            // string under that same key.
            __result.putString("message", message);
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_mainPageFragment_to_changeTariffFailureBottomSheet;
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
        ActionMainPageFragmentToChangeTariffFailureBottomSheet that = (ActionMainPageFragmentToChangeTariffFailureBottomSheet) object;
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        // Stays null-safe even though the constructor forbids null, because the map can still be
        // changed after construction.
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, message "A" (hash 65) gives 31*1+65 = 96, then 31*96 plus the action id.
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainPageFragmentToChangeTariffFailureBottomSheet(actionId=" + getActionId() + "){"
                + "message=" + getMessage()
                + "}";
    }
}
