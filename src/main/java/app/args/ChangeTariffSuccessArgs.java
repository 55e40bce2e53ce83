/*
 * Carries the change-tariff success sheet's navigation argument in a raw public HashMap.
 * fromBundle checks "message" and copies it in, getMessage and getTitle read it back, and equals,
 * hashCode and toString all read it through getMessage. An instance made with the public
 * constructor holds no key, so both getters return null for it.
 */
package app.args;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation arguments of the change-tariff success sheet: one required "message".
 */
public final class ChangeTariffSuccessArgs implements androidx.navigation.NavArgs {

    public final HashMap arguments = new HashMap();

    public ChangeTariffSuccessArgs() {
    }

    /**
     * A missing key or null value throws IllegalArgumentException, so a returned instance always
     * maps "message" to a non-null String.
     */
    public static ChangeTariffSuccessArgs fromBundle(Bundle bundle) {
        ChangeTariffSuccessArgs args = new ChangeTariffSuccessArgs();
        // The class loader is set before any value is read, so the bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(ChangeTariffSuccessArgs.class.getClassLoader());
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String message = bundle.getString("message");
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("message", message);
        return args;
    }

    public final String getMessage() {
        return (String) arguments.get("message");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeTariffSuccessArgs other = (ChangeTariffSuccessArgs) obj;
        // Checking key presence first keeps an empty instance unequal to one that holds "message".
        if (arguments.containsKey("message") != other.arguments.containsKey("message")) {
            return false;
        }
        return getMessage() != null ? getMessage().equals(other.getMessage()) : other.getMessage() == null;
    }

    @Override
    public final int hashCode() {
        // For example, a message of "a" hashes to 31 + 97 = 128, and an empty instance hashes to
        // 31.
        return 31 + (getMessage() != null ? getMessage().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChangeTariffSuccessArgs{message=" + getMessage() + "}";
    }

    /** The sheet's title: the message the action puts. */
    public final String getTitle() {
        return getMessage();
    }
}
