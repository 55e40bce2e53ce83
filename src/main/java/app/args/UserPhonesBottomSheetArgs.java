/*
 * Holds the required "userPhones" navigation argument, a UserPhones value, in a string-keyed map.
 * fromBundle builds an instance from a Bundle and rejects a missing key or null value with
 * IllegalArgumentException. It also rejects a UserPhones type that is neither Parcelable nor
 * Serializable, with UnsupportedOperationException. getUserPhones reads the entry back, and equals
 * and hashCode compare only that value.
 */
package app.args;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.domain.entities.screens.UserPhones;

public final class UserPhonesBottomSheetArgs implements androidx.navigation.NavArgs {

    /**
     * Public and mutable map; "userPhones" is the only key written here, and the no-arg
     * constructor leaves it empty so getUserPhones returns null.
     */
    public final HashMap arguments = new HashMap();

    public UserPhonesBottomSheetArgs() {
    }

    public static UserPhonesBottomSheetArgs fromBundle(Bundle bundle) {
        UserPhonesBottomSheetArgs userPhonesBottomSheetArgs = new UserPhonesBottomSheetArgs();
        // Set first so a parcelled UserPhones inside the Bundle is resolved with this app's class
        // loader.
        bundle.setClassLoader(UserPhonesBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("userPhones")) {
            throw new IllegalArgumentException("Required argument \"userPhones\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(UserPhones.class) || Serializable.class.isAssignableFrom(UserPhones.class)) {
            // Unchecked cast; a value of another type stored under "userPhones" throws
            // ClassCastException here.
            UserPhones userPhones = (UserPhones) bundle.get("userPhones");
            if (userPhones != null) {
                userPhonesBottomSheetArgs.arguments.put("userPhones", userPhones);
                return userPhonesBottomSheetArgs;
            }
            throw new IllegalArgumentException("Argument \"userPhones\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(UserPhones.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final UserPhones getUserPhones() {
        // Unchecked cast; returns null when the entry is absent.
        return (UserPhones) arguments.get("userPhones");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserPhonesBottomSheetArgs userPhonesBottomSheetArgs = (UserPhonesBottomSheetArgs) obj;
        // Needed because getUserPhones returns null both for an absent key and for a key mapped to
        // null.
        if (this.arguments.containsKey("userPhones") != userPhonesBottomSheetArgs.arguments.containsKey("userPhones")) {
            return false;
        }
        if (getUserPhones() != null) {
            return getUserPhones().equals(userPhonesBottomSheetArgs.getUserPhones());
        }
        // Reached only when this value is null, so two empty instances compare equal.
        return userPhonesBottomSheetArgs.getUserPhones() == null;
    }

    @Override
    public final int hashCode() {
        // Example: no value gives 31 + 0 = 31; otherwise 31 plus the value's hash, wrapping on int
        // overflow.
        return 31 + (getUserPhones() != null ? getUserPhones().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserPhonesBottomSheetArgs{userPhones=" + getUserPhones() + "}";
    }
}
