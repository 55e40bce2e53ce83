/*
 * Carries the arguments for the action from the save-phone sheet to the success sheet: a required
 * title and a flag that the constructor always sets to true. getArguments turns the map into a
 * Bundle, and the remaining methods give value equality and a text form over the same map.
 */
package navigation.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet implements NavDirections {
    public final HashMap arguments;

    /**
     * The map is created before the null check, but a null title throws IllegalArgumentException,
     * so no instance exists without a title.
     */
    public ActionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet(String title) {
        HashMap map = new HashMap();
        this.arguments = map;
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        map.put("title", title);
        // Fixed at true for this action; callers cannot choose a different value through the
        // constructor.
        map.put("goToLoginScreenAfterDismiss", Boolean.TRUE);
    }

    @Override // navigation.NavDirections
    public Bundle getArguments() {
        // Writes the title as a String and the flag as a boolean, which are the key types
        // ChangeNumberSuccessBottomSheetArgs.fromBundle reads back.
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("title")) {
            bundle.putString("title", (String) map.get("title"));
        }
        if (map.containsKey("goToLoginScreenAfterDismiss")) {
            bundle.putBoolean("goToLoginScreenAfterDismiss", ((Boolean) map.get("goToLoginScreenAfterDismiss")).booleanValue());
        }
        return bundle;
    }

    @Override // navigation.NavDirections
    public int getActionId() {
        return R.id.action_changeNumberSavePhoneBottomSheet_to_changeNumberSuccessBottomSheet;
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
        ActionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet actionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet = (ActionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet) obj;
        if (this.arguments.containsKey("title") != actionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet.arguments.containsKey("title")) {
            return false;
        }
        // The null branch guards against a null title even though the constructor rejects one.
        if (getTitle() == null ? actionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet.getTitle() != null : !getTitle().equals(actionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet.getTitle())) {
            return false;
        }
        return this.arguments.containsKey("goToLoginScreenAfterDismiss") == actionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet.arguments.containsKey("goToLoginScreenAfterDismiss") && getGoToLoginScreenAfterDismiss() == actionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet.getGoToLoginScreenAfterDismiss();
    }

    public int hashCode() {
        // Chains the title hash and the flag as 1 or 0 by multiples of 31, then adds the action
        // id. For a null title with the flag true this gives ((0 + 31) * 31 + 1) * 31 plus the id,
        // that is 29822 plus the id.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getGoToLoginScreenAfterDismiss() ? 1 : 0)) * 31) + R.id.action_changeNumberSavePhoneBottomSheet_to_changeNumberSuccessBottomSheet;
    }

    public String toString() {
        return "ActionChangeNumberSavePhoneBottomSheetToChangeNumberSuccessBottomSheet(actionId=" + R.id.action_changeNumberSavePhoneBottomSheet_to_changeNumberSuccessBottomSheet + "){title=" + getTitle() + ", goToLoginScreenAfterDismiss=" + getGoToLoginScreenAfterDismiss() + "}";
    }
}
