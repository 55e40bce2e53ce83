/*
 * Navigation action that carries one AuthErrorBottomSheetParams value to the bottom sheet reached
 * by R.id.action_authCreatePasswordFragment_to_authErrorBottomSheet. The constructor stores the
 * value under "params" in the arguments map, getArguments copies it into a Bundle for the
 * navigation library, and getActionId names the destination. equals and hashCode look only at the
 * stored value and the action id.
 */
package app.authentication.password;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams;

public final class ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet implements NavDirections {

    /**
     * Raw map from argument name to value; the constructor puts "params" and no other key is
     * written anywhere in this class.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The params key is always present here, even when the value is null, so getArguments() always writes it.
     */
    public ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet(AuthErrorBottomSheetParams authErrorBottomSheetParams) {
        this.arguments.put("params", authErrorBottomSheetParams);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("params")) {
            AuthErrorBottomSheetParams authErrorBottomSheetParams = (AuthErrorBottomSheetParams) this.arguments.get("params");
            // The Parcelable branch is also taken for a null value whatever the class implements,
            // because casting null succeeds for any type, so a null params is written as a null
            // Parcelable entry.
            if (Parcelable.class.isAssignableFrom(AuthErrorBottomSheetParams.class) || authErrorBottomSheetParams == null) {
                bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(authErrorBottomSheetParams));
            } else if (Serializable.class.isAssignableFrom(AuthErrorBottomSheetParams.class)) {
                bundle.putSerializable("params", (Serializable) Serializable.class.cast(authErrorBottomSheetParams));
            } else {
                // Reached only when the params class is neither Parcelable nor Serializable and
                // the value is non-null, so the failure shows up when the Bundle is built rather
                // than at construction.
                throw new UnsupportedOperationException(AuthErrorBottomSheetParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_authCreatePasswordFragment_to_authErrorBottomSheet;
    }

    /**
     * May return null, since the constructor accepts and stores a null value.
     */
    public AuthErrorBottomSheetParams getParams() {
        return (AuthErrorBottomSheetParams) this.arguments.get("params");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet.class != obj.getClass()) {
            return false;
        }
        ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet actionAuthCreatePasswordFragmentToAuthErrorBottomSheet = (ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet) obj;
        // Every instance holds the "params" key from construction, so this check passes for any
        // two instances of this class.
        if (this.arguments.containsKey("params") != actionAuthCreatePasswordFragmentToAuthErrorBottomSheet.arguments.containsKey("params")) {
            return false;
        }
        // Null-safe comparison: two null values are equal, and a null value never equals a
        // non-null one.
        if (getParams() != null) {
            if (!getParams().equals(actionAuthCreatePasswordFragmentToAuthErrorBottomSheet.getParams())) {
                return false;
            }
            return true;
        }
        if (actionAuthCreatePasswordFragmentToAuthErrorBottomSheet.getParams() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // combines the params hash with the action id
        return 31 * (31 + (getParams() != null ? getParams().hashCode() : 0)) + R.id.action_authCreatePasswordFragment_to_authErrorBottomSheet;
    }

    @Override
    public String toString() {
        return "ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet(actionId=2131361851){params=" + getParams() + "}";
    }
}
