/*
 * Rebuilds the OTP entry screen's arguments from a Bundle and exposes the single required value.
 * fromBundle() checks that the declared type can live in a Bundle, reads "params", and rejects a
 * missing or null value before storing it. getParams() then returns the stored value cast back.
 * equals() and hashCode() compare by that value.
 */
package app.auth.otp;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams;

public final class AuthEnterOtpFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AuthEnterOtpFragmentArgs fromBundle(Bundle bundle) {
        AuthEnterOtpFragmentArgs __result = new AuthEnterOtpFragmentArgs();
        // Set before any read so the Bundle can unpack the stored params using the app's class
        // loader. A null bundle fails here with NullPointerException.
        bundle.setClassLoader(AuthEnterOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            AuthEnterOtpParams params;
            // The check looks only at the declared type, so for every bundle it passes or fails
            // the same way, and it runs before the value is read.
            if (!Parcelable.class.isAssignableFrom(AuthEnterOtpParams.class) && !Serializable.class.isAssignableFrom(AuthEnterOtpParams.class)) {
                throw new UnsupportedOperationException(AuthEnterOtpParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of a different type stored under "params" fails this cast with
            // ClassCastException.
            params = (AuthEnterOtpParams) bundle.get("params");
            if (params == null) {
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("params", params);
        } else {
            // There is no default for params, so a bundle without the key can never produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public AuthEnterOtpParams getParams() {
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
        AuthEnterOtpFragmentArgs that = (AuthEnterOtpFragmentArgs) object;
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
        // When params is absent or null the result is 31; otherwise it is 31 + params.hashCode().
        result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthEnterOtpFragmentArgs{"
                + "params=" + getParams()
                + "}";
    }
}
