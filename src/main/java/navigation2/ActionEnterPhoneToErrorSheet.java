/*
 * Describes the navigation action from the phone-entry screen to the error bottom sheet as a
 * NavDirections value. The constructor stores the sheet params in the arguments map under
 * "params". getArguments() copies that entry into a Bundle for the navigation library, and
 * getActionId() names the action resource. equals() and hashCode() read the value back through
 * getParams(), so two actions with equal params are interchangeable.
 */
package navigation2;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams;

public final class ActionEnterPhoneToErrorSheet implements NavDirections {
  /**
   * The map is public and mutable, so entries a caller adds or removes after construction change
   * what getArguments(), equals() and hashCode() see.
   */
  public final HashMap arguments = new HashMap();

  /**
   * A null params is stored as it is. getArguments() then writes a null Parcelable entry instead of throwing.
   */
  public ActionEnterPhoneToErrorSheet(AuthErrorBottomSheetParams params) {
    this.arguments.put("params", params);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("params")) {
      AuthErrorBottomSheetParams params = (AuthErrorBottomSheetParams) arguments.get("params");
      // The check is made on the declared class, not on the runtime object, so one branch is fixed
      // for the whole class. The null test sends a null params to this branch as well, where
      // cast(null) yields null and the Bundle gets a null entry.
      if (Parcelable.class.isAssignableFrom(AuthErrorBottomSheetParams.class) || params == null) {
        __outBundle.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(AuthErrorBottomSheetParams.class)) {
        __outBundle.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(AuthErrorBottomSheetParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_authEnterPhoneFragment_to_authErrorBottomSheet;
  }

  @SuppressWarnings("unchecked")
  public AuthErrorBottomSheetParams getParams() {
    return (AuthErrorBottomSheetParams) arguments.get("params");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionEnterPhoneToErrorSheet that = (ActionEnterPhoneToErrorSheet) object;
    // Two actions where only one holds the "params" key are unequal, even though getParams()
    // returns null for both.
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
    // The hash combines the params hash (0 when null) with the action id from getActionId(), so equal
    // actions give equal hashes.
    return 31 * (31 + (getParams() != null ? getParams().hashCode() : 0)) + getActionId();
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("ActionAuthEnterPhoneFragmentToAuthErrorBottomSheet(actionId=" + getActionId() + "){");
    result.append("params=" + getParams());
    result.append("}");
    return result.toString();
  }
}
