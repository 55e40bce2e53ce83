/*
 * Carries one required string, "message", for the navigation action that goes from the main page
 * to a change-tariff success bottom sheet. The constructor stores the value in the arguments map,
 * and getArguments copies it into a Bundle under the same key. getActionId names the graph action
 * that the navigator pairs with that Bundle. equals, hashCode and toString all read the value back
 * through getMessage.
 */
package app.directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class ActionMainPageFragmentToChangeTariffSuccessBottomSheet implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always puts "message", so getArguments always
   * emits it.
   */
  public final HashMap arguments = new HashMap();

  public ActionMainPageFragmentToChangeTariffSuccessBottomSheet(@NonNull String message) {
    // Null is rejected here so that getMessage can keep its non-null promise; the @NonNull
    // annotation alone does not stop a null at run time.
    if (message == null) {
      throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("message", message);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key is copied only if present, so any entry added later to the public map under another
    // name is left out of the Bundle.
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainPageFragment_to_changeTariffSuccessBottomSheet;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    ActionMainPageFragmentToChangeTariffSuccessBottomSheet that = (ActionMainPageFragmentToChangeTariffSuccessBottomSheet) object;
    // Key presence is compared before the value, so an instance lacking the key never equals one
    // holding it, even when both values read as null.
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
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + getActionId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMainPageFragmentToChangeTariffSuccessBottomSheet(actionId=" + getActionId() + "){"
        + "message=" + getMessage()
        + "}";
  }
}
