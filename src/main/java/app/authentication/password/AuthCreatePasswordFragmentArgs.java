/*
 * Reads the required "params" argument from a navigation Bundle. fromBundle is the only code shown
 * that fills the arguments map. It sets the Bundle's class loader, requires the key, checks at run
 * time that the params class can be stored in a Bundle, rejects null and stores the value.
 * getParams, equals, hashCode and toString all depend only on that stored value.
 */
package app.authentication.password;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordParams;

public final class AuthCreatePasswordFragmentArgs implements NavArgs {

    /**
     * Empty for an instance made with the implicit public constructor; only fromBundle puts
     * "params" into it.
     */
    public final HashMap arguments = new HashMap();

    public static AuthCreatePasswordFragmentArgs fromBundle(Bundle bundle) {
        AuthCreatePasswordFragmentArgs authCreatePasswordFragmentArgs = new AuthCreatePasswordFragmentArgs();
        // The Bundle needs this class's loader to rebuild a value of an app class; without it,
        // reading "params" may fail to find the class.
        bundle.setClassLoader(AuthCreatePasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Only a Parcelable or Serializable params class can have been stored in a Bundle, so
            // anything else is rejected before the value is read.
            if (Parcelable.class.isAssignableFrom(AuthCreatePasswordParams.class) || Serializable.class.isAssignableFrom(AuthCreatePasswordParams.class)) {
                AuthCreatePasswordParams authCreatePasswordParams = (AuthCreatePasswordParams) bundle.get("params");
                if (authCreatePasswordParams != null) {
                    authCreatePasswordFragmentArgs.arguments.put("params", authCreatePasswordParams);
                } else {
                    // The argument is declared non-null, so a present but null value fails just as
                    // a missing key does.
                    throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AuthCreatePasswordParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        return authCreatePasswordFragmentArgs;
    }

    /**
     * Non-null after fromBundle; null only for an instance built without it.
     */
    public AuthCreatePasswordParams getParams() {
        return (AuthCreatePasswordParams) this.arguments.get("params");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuthCreatePasswordFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AuthCreatePasswordFragmentArgs authCreatePasswordFragmentArgs = (AuthCreatePasswordFragmentArgs) obj;
        if (this.arguments.containsKey("params") != authCreatePasswordFragmentArgs.arguments.containsKey("params")) {
            return false;
        }
        if (getParams() != null) {
            if (!getParams().equals(authCreatePasswordFragmentArgs.getParams())) {
                return false;
            }
            return true;
        }
        if (authCreatePasswordFragmentArgs.getParams() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: null params gives 31, and params with hash 5 gives 31 + 5 = 36.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthCreatePasswordFragmentArgs{params=" + getParams() + "}";
    }
}
