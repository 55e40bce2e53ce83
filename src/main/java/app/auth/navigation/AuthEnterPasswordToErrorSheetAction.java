/*
 * Packs an AuthErrorBottomSheetParams value into a navigation action that leads from the
 * password-entry destination to the error bottom sheet. The constructor stores the value in args
 * under "params". getArguments copies it into a Bundle, using the Parcelable or Serializable form
 * chosen from the declared params type. getActionId gives the graph action. equals and hashCode
 * compare only key presence, the params value and the constant id.
 */
package app.auth.navigation;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams;

public final class AuthEnterPasswordToErrorSheetAction implements NavDirections {
    /**
     * Holds only the "params" entry; it is present from construction, with a null value if null
     * was passed.
     */
    public final HashMap args;

    public AuthEnterPasswordToErrorSheetAction(AuthErrorBottomSheetParams authErrorBottomSheetParams) {
        HashMap hashMap = new HashMap();
        this.args = hashMap;
        hashMap.put("params", authErrorBottomSheetParams);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.args;
        if (hashMap.containsKey("params")) {
            AuthErrorBottomSheetParams authErrorBottomSheetParams = (AuthErrorBottomSheetParams) hashMap.get("params");
            // A null value skips the type checks and is written as a null parcelable. Otherwise
            // Parcelable wins over Serializable when the declared class implements both.
            if (Parcelable.class.isAssignableFrom(AuthErrorBottomSheetParams.class) || authErrorBottomSheetParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(authErrorBottomSheetParams));
            } else if (Serializable.class.isAssignableFrom(AuthErrorBottomSheetParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(authErrorBottomSheetParams));
            } else {
                // Thrown only for a non-null value whose declared class implements neither
                // interface, so no Bundle is returned at all.
                throw new UnsupportedOperationException(AuthErrorBottomSheetParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_authEnterPasswordFragment_to_authErrorBottomSheet;
    }

    public final AuthErrorBottomSheetParams getParams() {
        return (AuthErrorBottomSheetParams) this.args.get("params");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuthEnterPasswordToErrorSheetAction.class != obj.getClass()) {
            return false;
        }
        AuthEnterPasswordToErrorSheetAction authEnterPasswordToErrorSheetAction = (AuthEnterPasswordToErrorSheetAction) obj;
        // An instance missing the key is never equal to one that holds "params", even when that
        // value is null.
        if (this.args.containsKey("params") != authEnterPasswordToErrorSheetAction.args.containsKey("params")) {
            return false;
        }
        return getParams() == null ? authEnterPasswordToErrorSheetAction.getParams() == null : getParams().equals(authEnterPasswordToErrorSheetAction.getParams());
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based formula as the one-time-code action, so actions with null params
        // hash to 961 plus their own action id.
        return 31 * (31 + (getParams() != null ? getParams().hashCode() : 0)) + R.id.action_authEnterPasswordFragment_to_authErrorBottomSheet;
    }

    @Override
    public final String toString() {
        // The number in this string is fixed text and is not read from getActionId().
        return "ActionAuthEnterPasswordFragmentToAuthErrorBottomSheet(actionId=2131361856){params=" + getParams() + "}";
    }
}
