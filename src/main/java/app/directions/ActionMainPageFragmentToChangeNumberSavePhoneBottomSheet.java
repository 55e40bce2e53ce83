/*
 * Describes the navigation action with id
 * action_mainPageFragment_to_changeNumberSavePhoneBottomSheet, carrying only a phone number as a
 * long. The constructor boxes the number into the shared map, and getArguments writes it to the
 * Bundle under the same key that the getter and equality methods read.
 */
package app.directions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionMainPageFragmentToChangeNumberSavePhoneBottomSheet implements NavDirections {
    /**
     * Holds the single phoneNumber entry; since the map is public, code outside the class can
     * remove it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The number is autoboxed to Long without any range check, so zero and negative values are
     * kept.
     */
    public ActionMainPageFragmentToChangeNumberSavePhoneBottomSheet(long phoneNumber) {
        this.arguments.put("phoneNumber", phoneNumber);
    }


    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("phoneNumber")) {
            long phoneNumber = (long) arguments.get("phoneNumber");
            // Stored with putLong, so the receiving side must read the value as a long under the
            // key "phoneNumber".
            __result.putLong("phoneNumber", phoneNumber);
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_mainPageFragment_to_changeNumberSavePhoneBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public long getPhoneNumber() {
        return (long) arguments.get("phoneNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainPageFragmentToChangeNumberSavePhoneBottomSheet that = (ActionMainPageFragmentToChangeNumberSavePhoneBottomSheet) object;
        if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
            return false;
        }
        // Both sides are primitive longs here, so this is a value comparison, not a reference
        // comparison of boxed objects.
        if (getPhoneNumber() != that.getPhoneNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Same high-word XOR low-word fold as Long.hashCode; for example, a number below 2^32,
        // such as 42, hashes to 42 before the 31-multiplier steps.
        result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainPageFragmentToChangeNumberSavePhoneBottomSheet(actionId=" + getActionId() + "){"
                + "phoneNumber=" + getPhoneNumber()
                + "}";
    }
}
