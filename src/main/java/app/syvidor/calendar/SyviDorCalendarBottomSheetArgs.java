/*
 * Carries two navigation arguments for a calendar bottom sheet, a period and a selection mode, in
 * a string-keyed map. fromBundle fills the map from a Bundle, the getters cast the entries back,
 * and equals, hashCode and toString are all built from those two getters. An instance made with
 * the default constructor has an empty map, so both getters return null until something puts the
 * keys in.
 */
package app.syviDor.calendar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.app.syviDor.models.PeriodModel;
import ru.telrazo.app.views.date_picker_view.SelectionMode;

public final class SyviDorCalendarBottomSheetArgs implements NavArgs {
    /**
     * Keys are "period" and "selectionMode"; after fromBundle both keys are present, though the
     * period value may be null.
     */
    public final HashMap arguments = new HashMap();

    public static SyviDorCalendarBottomSheetArgs fromBundle(Bundle bundle) {
        SyviDorCalendarBottomSheetArgs __result = new SyviDorCalendarBottomSheetArgs();
        // Bundle.get needs a class loader that can see the app's Parcelable and Serializable
        // classes when it unmarshals these values.
        bundle.setClassLoader(SyviDorCalendarBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("period")) {
            throw new IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue");
        }
        // The check looks at the class, not the stored value, so it gives the same answer on every
        // call.
        if (!Parcelable.class.isAssignableFrom(PeriodModel.class) && !Serializable.class.isAssignableFrom(PeriodModel.class)) {
            throw new UnsupportedOperationException(PeriodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key throws above, but a key stored with a null value passes, and null is kept
        // as the period.
        PeriodModel period = (PeriodModel) bundle.get("period");
        __result.arguments.put("period", period);
        if (!bundle.containsKey("selectionMode")) {
            throw new IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SelectionMode.class) && !Serializable.class.isAssignableFrom(SelectionMode.class)) {
            throw new UnsupportedOperationException(SelectionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SelectionMode selectionMode = (SelectionMode) bundle.get("selectionMode");
        // Unlike period, selectionMode rejects an explicit null.
        if (selectionMode == null) {
            throw new IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.");
        } else {
            __result.arguments.put("selectionMode", selectionMode);
            return __result;
        }
    }

    public final PeriodModel getPeriod() {
        return (PeriodModel) this.arguments.get("period");
    }

    public final SelectionMode getSelectionMode() {
        return (SelectionMode) this.arguments.get("selectionMode");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            SyviDorCalendarBottomSheetArgs that = (SyviDorCalendarBottomSheetArgs) object;
            // Comparing key presence first tells an absent entry apart from one stored as null,
            // which the value comparison below would treat as equal.
            if (this.arguments.containsKey("period") != that.arguments.containsKey("period")) {
                return false;
            }
            if (getPeriod() != null ? !getPeriod().equals(that.getPeriod()) : that.getPeriod() != null) {
                return false;
            }
            if (this.arguments.containsKey("selectionMode") != that.arguments.containsKey("selectionMode")) {
                return false;
            }
            if (getSelectionMode() != null ? !getSelectionMode().equals(that.getSelectionMode()) : that.getSelectionMode() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null entries hash as 0; for example a null period and a mode whose hash is 5 give (0 +
        // 31) * 31 + 5 = 966.
        return ((getPeriod() != null ? getPeriod().hashCode() : 0) + 31) * 31 + (getSelectionMode() != null ? getSelectionMode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SyviDorCalendarBottomSheetArgs{period=" + getPeriod() + ", selectionMode=" + getSelectionMode() + "}";
    }
}
