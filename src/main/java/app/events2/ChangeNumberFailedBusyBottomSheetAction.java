/*
 * Carries the arguments of a navigation action from the change-number start sheet to the route
 * whose id comes from R. The constructor fills the public arguments map, getArguments copies it
 * into a Bundle for the navigation library, and the getters, equals, hashCode and toString all
 * read that same map. Entries written through the public field therefore change what every one of
 * them reports.
 */
package app.events2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ChangeNumberFailedBusyBottomSheetAction implements NavDirections {
  /**
   * Raw map from argument name to boxed value. It is public and mutable, so if the boolean key is
   * removed, the getter's unboxing cast throws NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  public ChangeNumberFailedBusyBottomSheetAction(String message) {
    // Unlike the title in the success action, message is not checked for null. That is why equals
    // and hashCode carry null branches for it.
    arguments.put("message", message);
    // Starts as false, and no setter is shown, so only a direct write to the map changes it.
    arguments.put("goToMainScreenAfterDismiss", false);
  }

  @Override
  public Bundle getArguments() {
    // A key is copied only when the map holds it, so the Bundle never gains an entry the map
    // lacks.
    Bundle __result = new Bundle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("goToMainScreenAfterDismiss")) {
      boolean goToMainScreenAfterDismiss = (boolean) arguments.get("goToMainScreenAfterDismiss");
      __result.putBoolean("goToMainScreenAfterDismiss", goToMainScreenAfterDismiss);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_changeNumberStartBottomSheet_to_changeNumberFailedBusyBottomSheet;
  }

  public boolean getGoToMainScreenAfterDismiss() {
    return (boolean) arguments.get("goToMainScreenAfterDismiss");
  }

  public String getMessage() {
    return (String) arguments.get("message");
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
    ChangeNumberFailedBusyBottomSheetAction that = (ChangeNumberFailedBusyBottomSheetAction) object;
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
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
    int result = 1;
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    // False adds 0 and true adds 1. With a null message and a false flag, the running value is 31
    // * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 961 * 31 + actionId.
    result = 31 * result + (getGoToMainScreenAfterDismiss() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionChangeNumberStartBottomSheetToChangeNumberFailedBusyBottomSheet(actionId=" + getActionId() + "){"
        + "message=" + getMessage()
        + ", goToMainScreenAfterDismiss=" + getGoToMainScreenAfterDismiss()
        + "}";
  }
}
