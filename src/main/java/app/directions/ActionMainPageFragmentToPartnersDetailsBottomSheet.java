/*
 * Carries an optional PartnersParams object under the key "params" for the navigation action from
 * the main page to a partners details bottom sheet. The constructor stores the value in the
 * arguments map. getArguments turns it into a Bundle entry, choosing Parcelable or Serializable
 * storage by checking the PartnersParams class itself rather than the instance. getActionId names
 * the graph action, and equality, hashing and toString all go through getParams.
 */
package app.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.app.R;
import ru.telrazo.app.ui.main.partners.PartnersParams;

public final class ActionMainPageFragmentToPartnersDetailsBottomSheet implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always puts "params", even when the value is
   * null.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Null is accepted and stored, so the "params" key is present on every instance built here.
   */
  public ActionMainPageFragmentToPartnersDetailsBottomSheet(@Nullable PartnersParams params) {
    this.arguments.put("params", params);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("params")) {
      PartnersParams params = (PartnersParams) arguments.get("params");
      // The check is on the declared class, so the same branch is taken on every call. A null
      // value also takes this path: casting null succeeds, and putParcelable stores a null entry
      // under the key.
      if (Parcelable.class.isAssignableFrom(PartnersParams.class) || params == null) {
        __result.putParcelable("params", Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(PartnersParams.class)) {
        __result.putSerializable("params", Serializable.class.cast(params));
      } else {
        // Reached only when the value is non-null and PartnersParams is neither Parcelable nor
        // Serializable, so the failure appears when the Bundle is built, not at construction.
        throw new UnsupportedOperationException(PartnersParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainPageFragment_to_partnersDetailsBottomSheet;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PartnersParams getParams() {
    return (PartnersParams) arguments.get("params");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionMainPageFragmentToPartnersDetailsBottomSheet that = (ActionMainPageFragmentToPartnersDetailsBottomSheet) object;
    // Presence is compared first; the value comparison below then treats two nulls as equal and
    // otherwise defers to PartnersParams.equals.
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + getActionId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMainPageFragmentToPartnersDetailsBottomSheet(actionId=" + getActionId() + "){"
        + "params=" + getParams()
        + "}";
  }
}
