/*
 * Reads the arguments of the send-details destination from a Bundle. fromBundle() validates the
 * required periodModel entry and stores it in the map, and the getter, equals, hashCode and
 * toString all read that map.
 */
package app.syviDor.sendDetails;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.telrazo.app.syviDor.models.PeriodModel;

public final class SendDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SendDetailsFragmentArgs fromBundle(Bundle bundle) {
        SendDetailsFragmentArgs __result = new SendDetailsFragmentArgs();
        // Sets this class's loader on the Bundle before reading, so a parcelled PeriodModel can be
        // rebuilt with the app's classes.
        bundle.setClassLoader(SendDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("periodModel")) {
            // Checked at run time; a PeriodModel type that is neither Parcelable nor Serializable
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PeriodModel.class) || Serializable.class.isAssignableFrom(PeriodModel.class)) {
                PeriodModel periodModel = (PeriodModel) bundle.get("periodModel");
                // A key mapped to null is rejected with IllegalArgumentException just like a
                // missing key, so a result from fromBundle always has a non-null periodModel.
                if (periodModel == null) {
                    throw new IllegalArgumentException("Argument \"periodModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("periodModel", periodModel);
            } else {
                throw new UnsupportedOperationException(PeriodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"periodModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final PeriodModel getPeriodModel() {
        return (PeriodModel) this.arguments.get("periodModel");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SendDetailsFragmentArgs that = (SendDetailsFragmentArgs) object;
        if (this.arguments.containsKey("periodModel") != that.arguments.containsKey("periodModel")) {
            return false;
        }
        if (getPeriodModel() != null ? !getPeriodModel().equals(that.getPeriodModel()) : that.getPeriodModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No action id is mixed in here; with a null periodModel the result is 31.
        return (31 * 1) + (getPeriodModel() != null ? getPeriodModel().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SyviDorSendDetailsFragmentArgs{periodModel=" + getPeriodModel() + "}";
    }
}
