/*
 * Describes the navigation action from phone entry to the password screen, carrying the phone
 * number as a plain String argument. Because the constructor rejects null, the "phoneNumber" key
 * holds a non-null value unless a caller edits the public arguments map afterwards.
 */
package navigation2;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionEnterPhoneToPassword implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionEnterPhoneToPassword(String phoneNumber) {
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("phoneNumber", phoneNumber);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      // Strings go straight into the Bundle with putString, so no Parcelable or Serializable check
      // is needed here.
      __outBundle.putString("phoneNumber", phoneNumber);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_authEnterPhoneFragment_to_authEnterPasswordFragment;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionEnterPhoneToPassword that = (ActionEnterPhoneToPassword) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    // Compares by String value, so two actions for the same number are equal whether or not they
    // share the String instance.
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 31 * (31 + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0)) + getActionId();
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("ActionAuthEnterPhoneFragmentToAuthEnterPasswordFragment(actionId=" + getActionId() + "){");
    // The full phone number appears in this text, so it travels wherever toString() output is
    // logged.
    result.append("phoneNumber=" + getPhoneNumber());
    result.append("}");
    return result.toString();
  }
}
