/*
 * Packs a title and a flag into the arguments of a navigation action from the change-number start
 * sheet. The constructor validates the title and stores both values in the public map.
 * getArguments copies them to a Bundle, and equals, hashCode and toString read back the same
 * entries.
 */
package app.events2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ChangeNumberSuccessBottomSheetAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ChangeNumberSuccessBottomSheetAction(String title) {
    // A null title is rejected up front with IllegalArgumentException, so getTitle returns
    // non-null unless the public map is edited. The null branches in equals and hashCode matter
    // only after such an edit.
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    arguments.put("title", title);
    // Always starts as false, and no setter is shown, so the Bundle carries false unless the map
    // is written directly.
    arguments.put("goToLoginScreenAfterDismiss", false);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    // The containsKey guard keeps a missing entry from reaching the boolean cast, where unboxing
    // null would throw NullPointerException.
    if (arguments.containsKey("goToLoginScreenAfterDismiss")) {
      boolean goToLoginScreenAfterDismiss = (boolean) arguments.get("goToLoginScreenAfterDismiss");
      __result.putBoolean("goToLoginScreenAfterDismiss", goToLoginScreenAfterDismiss);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_changeNumberStartBottomSheet_to_changeNumberSuccessBottomSheet;
  }

  public boolean getGoToLoginScreenAfterDismiss() {
    return (boolean) arguments.get("goToLoginScreenAfterDismiss");
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChangeNumberSuccessBottomSheetAction that = (ChangeNumberSuccessBottomSheetAction) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("goToLoginScreenAfterDismiss") != that.arguments.containsKey("goToLoginScreenAfterDismiss")) {
      return false;
    }
    if (getGoToLoginScreenAfterDismiss() != that.getGoToLoginScreenAfterDismiss()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For title "a" (hash 97) and a false flag, the result goes 31 + 97 = 128, then 31 * 128 + 0 =
    // 3968, then 31 * 3968 + actionId.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getGoToLoginScreenAfterDismiss() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionChangeNumberStartBottomSheetToChangeNumberSuccessBottomSheet(actionId=" + getActionId() + "){"
        + "title=" + getTitle()
        + ", goToLoginScreenAfterDismiss=" + getGoToLoginScreenAfterDismiss()
        + "}";
  }
}
