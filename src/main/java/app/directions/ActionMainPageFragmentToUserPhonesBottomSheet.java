/*
 * Carries an optional UserPhones value under the key "userPhones" for the navigation action from
 * the main page to a user phones bottom sheet. The constructor places the value in the arguments
 * map. getArguments converts it into a Bundle entry, choosing Parcelable or Serializable storage
 * from what the UserPhones class implements. getActionId names the graph action that consumes that
 * Bundle, while equals, hashCode and toString read the value back through getUserPhones.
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
import ru.telrazo.domain.entities.screens.UserPhones;

public final class ActionMainPageFragmentToUserPhonesBottomSheet implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always fills "userPhones", so the key exists
   * even for a null value.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Null is allowed and stored as is; getUserPhones then returns null.
   */
  public ActionMainPageFragmentToUserPhonesBottomSheet(@Nullable UserPhones userPhones) {
    this.arguments.put("userPhones", userPhones);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userPhones")) {
      UserPhones userPhones = (UserPhones) arguments.get("userPhones");
      // The Parcelable test looks at the UserPhones class, not the instance, so the branch is the
      // same on every call. A null value also lands here and is stored as a null Parcelable entry.
      if (Parcelable.class.isAssignableFrom(UserPhones.class) || userPhones == null) {
        __result.putParcelable("userPhones", Parcelable.class.cast(userPhones));
      } else if (Serializable.class.isAssignableFrom(UserPhones.class)) {
        __result.putSerializable("userPhones", Serializable.class.cast(userPhones));
      } else {
        // Only a non-null value can reach this branch, and only when UserPhones implements neither
        // interface, so the failure appears when getArguments runs.
        throw new UnsupportedOperationException(UserPhones.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainPageFragment_to_userPhonesBottomSheet;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserPhones getUserPhones() {
    return (UserPhones) arguments.get("userPhones");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionMainPageFragmentToUserPhonesBottomSheet that = (ActionMainPageFragmentToUserPhonesBottomSheet) object;
    // Key presence is compared first; the value check then treats two nulls as equal and otherwise
    // relies on UserPhones.equals.
    if (arguments.containsKey("userPhones") != that.arguments.containsKey("userPhones")) {
      return false;
    }
    if (getUserPhones() != null ? !getUserPhones().equals(that.getUserPhones()) : that.getUserPhones() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserPhones() != null ? getUserPhones().hashCode() : 0);
    result = 31 * result + getActionId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMainPageFragmentToUserPhonesBottomSheet(actionId=" + getActionId() + "){"
        + "userPhones=" + getUserPhones()
        + "}";
  }
}
