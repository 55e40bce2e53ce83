/*
 * Describes the navigation action from phone entry to the OTP screen, carrying a create-password
 * variant of AuthEnterOtpParams under the "params" key. getArguments() turns the map into a Bundle
 * for the navigation library. equals(), hashCode() and toString() all read the value back through
 * getParams().
 */
package navigation2;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams;

public final class ActionEnterPhoneToOtp implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Only the CreatePassword variant is accepted here, while getParams() returns it as the wider
   * AuthEnterOtpParams type. A null value is stored without a check.
   */
  public ActionEnterPhoneToOtp(AuthEnterOtpParams.CreatePassword params) {
    this.arguments.put("params", params);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("params")) {
      AuthEnterOtpParams params = (AuthEnterOtpParams) arguments.get("params");
      // When the declared type is both Parcelable and Serializable, this branch wins. A null
      // params also takes this branch and is written as a null entry.
      if (Parcelable.class.isAssignableFrom(AuthEnterOtpParams.class) || params == null) {
        __outBundle.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(AuthEnterOtpParams.class)) {
        __outBundle.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(AuthEnterOtpParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_authEnterPhoneFragment_to_authEnterOtpFragment;
  }

  @SuppressWarnings("unchecked")
  public AuthEnterOtpParams getParams() {
    // Returns null both when the key is absent and when null was stored.
    return (AuthEnterOtpParams) arguments.get("params");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionEnterPhoneToOtp that = (ActionEnterPhoneToOtp) object;
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    // actionId is not compared because matching classes already imply the same getActionId().
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With null params this is 31 * 31 + getActionId(), that is 961 plus the action resource id.
    return 31 * (31 + (getParams() != null ? getParams().hashCode() : 0)) + getActionId();
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("ActionAuthEnterPhoneFragmentToAuthEnterOtpFragment(actionId=" + getActionId() + "){");
    result.append("params=" + getParams());
    result.append("}");
    return result.toString();
  }
}
