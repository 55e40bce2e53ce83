/*
 * Builds the navigation request that leads from the OTP entry screen to the create-password screen
 * and carries its one argument. The constructor puts params into the arguments map. getArguments()
 * copies it into a Bundle under "params", and getActionId() supplies the target action; a
 * navigation controller reads both when given this NavDirections. equals() and hashCode() depend
 * only on params, because the class already fixes the action.
 */
package app.auth.otp;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordParams;

public final class ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor always adds "params", so the containsKey checks
     * below are true for any instance built through it, unless the public map is changed
     * afterwards.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The value is stored as given, null included; getArguments() still writes the key for a null value.
     */
    public ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment(AuthCreatePasswordParams params) {
        this.arguments.put("params", params);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("params")) {
            AuthCreatePasswordParams params = (AuthCreatePasswordParams) arguments.get("params");
            // The type test depends only on the declared class, so every call takes the same
            // branch. A null value always takes the Parcelable branch, and the Bundle then holds
            // the key mapped to null.
            if (Parcelable.class.isAssignableFrom(AuthCreatePasswordParams.class) || params == null) {
                __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
            } else if (Serializable.class.isAssignableFrom(AuthCreatePasswordParams.class)) {
                __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
            } else {
                // Reached only when the params type is neither Parcelable nor Serializable, so the
                // failure appears when the Bundle is built rather than at construction.
                throw new UnsupportedOperationException(AuthCreatePasswordParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_authEnterOtpFragment_to_authCreatePasswordFragment;
    }

    public AuthCreatePasswordParams getParams() {
        return (AuthCreatePasswordParams) arguments.get("params");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment that = (ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment) object;
        if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
            return false;
        }
        // Compares params with their own equals(). The action id needs no comparison, since the
        // getClass() test above already makes both objects the same action.
        if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with null params this is 31 * (31 + 0) + actionId = 961 + actionId. Params that
        // are equal give equal hashes, which keeps this consistent with equals().
        return 31 * (31 + (getParams() != null ? getParams().hashCode() : 0)) + R.id.action_authEnterOtpFragment_to_authCreatePasswordFragment;
    }

    @Override
    public String toString() {
        // The id in this text is fixed and will not follow a change to the generated resource id
        // returned by getActionId().
        return "ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment(actionId=2131361853){"
                + "params=" + getParams()
                + "}";
    }
}
