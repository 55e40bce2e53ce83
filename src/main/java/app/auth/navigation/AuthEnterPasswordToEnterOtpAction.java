/*
 * Describes one navigation action, from the password-entry destination to the one-time-code
 * destination, with a single "params" argument. The constructor puts the forgot-password params
 * into the args map. getArguments turns that map into a Bundle for the navigation library, and
 * getActionId names the graph action to follow. equals, hashCode and toString all work from the
 * stored params plus the fixed action id, so two actions with equal params compare equal.
 */
package app.auth.navigation;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams;

public final class AuthEnterPasswordToEnterOtpAction implements NavDirections {
    /**
     * Keyed by argument name. The constructor always adds "params", even when the value passed is
     * null.
     */
    public final HashMap args;

    public AuthEnterPasswordToEnterOtpAction(AuthEnterOtpParams.ForgotPassword forgotPassword) {
        HashMap hashMap = new HashMap();
        this.args = hashMap;
        hashMap.put("params", forgotPassword);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("params")) {
            AuthEnterOtpParams authEnterOtpParams = (AuthEnterOtpParams) hashMap.get("params");
            // The branch is chosen from the declared type AuthEnterOtpParams, not from the stored
            // object. A null value always takes the Parcelable path and is stored as a null
            // parcelable under "params".
            if (Parcelable.class.isAssignableFrom(AuthEnterOtpParams.class) || authEnterOtpParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(authEnterOtpParams));
            } else if (Serializable.class.isAssignableFrom(AuthEnterOtpParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(authEnterOtpParams));
            } else {
                // Reached only for a non-null value whose declared type implements neither
                // interface. The whole getArguments call then fails instead of returning a partial
                // Bundle.
                throw new UnsupportedOperationException(AuthEnterOtpParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_authEnterPasswordFragment_to_authEnterOtpFragment;
    }

    public final AuthEnterOtpParams getParams() {
        return (AuthEnterOtpParams) this.args.get("params");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuthEnterPasswordToEnterOtpAction.class != obj.getClass()) {
            return false;
        }
        AuthEnterPasswordToEnterOtpAction authEnterPasswordToEnterOtpAction = (AuthEnterPasswordToEnterOtpAction) obj;
        // Key presence is compared before the values, so an instance whose map lacks "params"
        // never equals one that holds a null there.
        if (this.args.containsKey("params") != authEnterPasswordToEnterOtpAction.args.containsKey("params")) {
            return false;
        }
        return getParams() == null ? authEnterPasswordToEnterOtpAction.getParams() == null : getParams().equals(authEnterPasswordToEnterOtpAction.getParams());
    }

    @Override
    public final int hashCode() {
        // For example, null params gives 31 * (31 + 0) + id, which is 961 plus the action id.
        // Equal params always give equal hashes, which matches equals.
        return 31 * (31 + (getParams() != null ? getParams().hashCode() : 0)) + R.id.action_authEnterPasswordFragment_to_authEnterOtpFragment;
    }

    @Override
    public final String toString() {
        // The numeric id is hard-coded here and must be kept in step with the resource id returned
        // by getActionId().
        return "ActionAuthEnterPasswordFragmentToAuthEnterOtpFragment(actionId=2131361855){params=" + getParams() + "}";
    }
}
