/*
 * Navigation directions for one fixed action id, carrying a period and a selection mode. The
 * constructor fills the arguments map, the getters read it back, and getArguments() packs the same
 * entries into a Bundle under the same keys. equals, hashCode and toString all derive from that
 * map, so two directions with equal arguments compare equal.
 */
package app.syviDor.sendDetails;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.syviDor.models.PeriodModel;
import ru.telrazo.app.views.date_picker_view.SelectionMode;

public final class ActionToCalendarSheet implements NavDirections {
    /**
     * Keys are the argument names used both here and in the Bundle; the raw map means values are
     * cast back on every read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * period may be null and is stored as given; a null selectionMode throws
     * IllegalArgumentException, so every constructed instance holds both keys.
     */
    public ActionToCalendarSheet(PeriodModel period, SelectionMode selectionMode) {
        this.arguments.put("period", period);
        if (selectionMode != null) {
            this.arguments.put("selectionMode", selectionMode);
            return;
        }
        throw new IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("period")) {
            PeriodModel period = (PeriodModel) this.arguments.get("period");
            // The type test runs at run time: a Parcelable type goes through putParcelable, and a
            // null period also takes this branch because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(PeriodModel.class) || period == null) {
                __result.putParcelable("period", (Parcelable) Parcelable.class.cast(period));
            } else if (Serializable.class.isAssignableFrom(PeriodModel.class)) {
                __result.putSerializable("period", (Serializable) Serializable.class.cast(period));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(PeriodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("selectionMode")) {
            SelectionMode selectionMode = (SelectionMode) this.arguments.get("selectionMode");
            if (Parcelable.class.isAssignableFrom(SelectionMode.class) || selectionMode == null) {
                __result.putParcelable("selectionMode", (Parcelable) Parcelable.class.cast(selectionMode));
            } else if (Serializable.class.isAssignableFrom(SelectionMode.class)) {
                __result.putSerializable("selectionMode", (Serializable) Serializable.class.cast(selectionMode));
            } else {
                throw new UnsupportedOperationException(SelectionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action; the same id is also mixed into hashCode.
        return R.id.action_syviDorSendDetailsFragment_to_syviDorCalendarBottomSheet;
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
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToCalendarSheet that = (ActionToCalendarSheet) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // count as different.
        if (this.arguments.containsKey("period") != that.arguments.containsKey("period")) {
            return false;
        }
        if (getPeriod() != null ? !getPeriod().equals(that.getPeriod()) : that.getPeriod() != null) {
            return false;
        }
        if (this.arguments.containsKey("selectionMode") != that.arguments.containsKey("selectionMode")) {
            return false;
        }
        if (getSelectionMode() != null) {
            if (!getSelectionMode().equals(that.getSelectionMode())) {
                return false;
            }
        } else if (that.getSelectionMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds both argument hashes and the action id with factor 31, a null value counting as 0;
        // with both null the result is 31*(31*31) + actionId = 29791 + actionId.
        return 31 * (31 * (31 * 1 + (getPeriod() != null ? getPeriod().hashCode() : 0)) + (getSelectionMode() != null ? getSelectionMode().hashCode() : 0)) + R.id.action_syviDorSendDetailsFragment_to_syviDorCalendarBottomSheet;
    }

    @Override
    public final String toString() {
        return "ActionSyviDorSendDetailsFragmentToSyviDorCalendarBottomSheet(actionId=" + getActionId() + "){period=" + getPeriod() + ", selectionMode=" + getSelectionMode() + "}";
    }
}
