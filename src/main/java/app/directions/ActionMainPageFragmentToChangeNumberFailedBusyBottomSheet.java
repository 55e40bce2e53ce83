/*
 * Describes the navigation action with id
 * action_mainPageFragment_to_changeNumberFailedBusyBottomSheet, carrying a message string and a
 * goToMainScreenAfterDismiss flag. The constructor fills one string-keyed map. getArguments copies
 * that map into a Bundle under the same keys, and the typed getters, equals, hashCode and toString
 * all read back from the same map, so the map is the single source of every value.
 */
package app.directions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionMainPageFragmentToChangeNumberFailedBusyBottomSheet implements NavDirections {
    /**
     * Keys are the exact Bundle keys the destination reads. The map is public, so entries can be
     * added or removed after construction, which is why getArguments and equals test containsKey
     * before reading.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The message is stored without a null check, so a null message is later written to the Bundle
     * as a null string. goToMainScreenAfterDismiss always starts false and has no parameter here,
     * so it can only be changed through the map.
     */
    public ActionMainPageFragmentToChangeNumberFailedBusyBottomSheet(String message) {
        this.arguments.put("message", message);
        this.arguments.put("goToMainScreenAfterDismiss", false);
    }


    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            __result.putString("message", message);
        }
        if (arguments.containsKey("goToMainScreenAfterDismiss")) {
            // The cast unboxes the Boolean stored by the constructor; if the key held null this
            // would throw NullPointerException.
            boolean goToMainScreenAfterDismiss = (boolean) arguments.get("goToMainScreenAfterDismiss");
            __result.putBoolean("goToMainScreenAfterDismiss", goToMainScreenAfterDismiss);
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_mainPageFragment_to_changeNumberFailedBusyBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public boolean getGoToMainScreenAfterDismiss() {
        return (boolean) arguments.get("goToMainScreenAfterDismiss");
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
        ActionMainPageFragmentToChangeNumberFailedBusyBottomSheet that = (ActionMainPageFragmentToChangeNumberFailedBusyBottomSheet) object;
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        // Null-safe comparison: two null messages count as equal, while a null and a non-null
        // message do not.
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        if (arguments.containsKey("goToMainScreenAfterDismiss") != that.arguments.containsKey("goToMainScreenAfterDismiss")) {
            return false;
        }
        if (getGoToMainScreenAfterDismiss() != that.getGoToMainScreenAfterDismiss()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold. For example, message "A" (hash 65) with flag false
        // gives 31*1+65 = 96, then 31*96+0 = 2976, then 31*2976 plus the action id. The action id
        // is fixed per class, so it never splits objects that equals treats as the same.
        int result = 1;
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + (getGoToMainScreenAfterDismiss() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainPageFragmentToChangeNumberFailedBusyBottomSheet(actionId=" + getActionId() + "){"
                + "message=" + getMessage()
                + ", goToMainScreenAfterDismiss=" + getGoToMainScreenAfterDismiss()
                + "}";
    }
}
