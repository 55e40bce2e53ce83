/*
 * Describes one navigation action that holds a period and a selection mode in the arguments map
 * and turns them into a Bundle for the destination given by getActionId. The constructor fills the
 * map. getArguments reads it back and picks Parcelable or Serializable storage per type. The
 * getters, equals, hashCode and toString all read the same map, so two actions with equal values
 * compare equal and hash alike.
 */
package app.navdirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.syviDor.models.PeriodModel;
import ru.telrazo.app.views.date_picker_view.SelectionMode;

public final class MainFragmentToCalendarBottomSheetAction implements NavDirections {

    /**
     * Raw, public and mutable map keyed by argument name; getArguments, the getters and equals all
     * read from it, so a key removed here is simply left out of the Bundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only selectionMode is checked for null; a null period is stored and later written to the
     * Bundle as a null Parcelable.
     */
    public MainFragmentToCalendarBottomSheetAction(PeriodModel period, SelectionMode selectionMode) {
        if (selectionMode == null) {
            throw new IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.");
        }
        arguments.put("period", period);
        arguments.put("selectionMode", selectionMode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("period")) {
            PeriodModel period = (PeriodModel) arguments.get("period");
            // The type test is fixed for PeriodModel, so the branch depends only on that class; a
            // null value also takes this branch because Parcelable.class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(PeriodModel.class) || period == null) {
                __result.putParcelable("period", Parcelable.class.cast(period));
            } else if (Serializable.class.isAssignableFrom(PeriodModel.class)) {
                __result.putSerializable("period", Serializable.class.cast(period));
            } else {
                // Reached only when PeriodModel is neither Parcelable nor Serializable and the
                // value is not null.
                throw new UnsupportedOperationException(PeriodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("selectionMode")) {
            SelectionMode selectionMode = (SelectionMode) arguments.get("selectionMode");
            if (Parcelable.class.isAssignableFrom(SelectionMode.class) || selectionMode == null) {
                __result.putParcelable("selectionMode", Parcelable.class.cast(selectionMode));
            } else if (Serializable.class.isAssignableFrom(SelectionMode.class)) {
                __result.putSerializable("selectionMode", Serializable.class.cast(selectionMode));
            } else {
                throw new UnsupportedOperationException(SelectionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_syviDorMainFragment_to_syviDorCalendarBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public PeriodModel getPeriod() {
        return (PeriodModel) arguments.get("period");
    }

    @SuppressWarnings("unchecked")
    public SelectionMode getSelectionMode() {
        return (SelectionMode) arguments.get("selectionMode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MainFragmentToCalendarBottomSheetAction that = (MainFragmentToCalendarBottomSheetAction) object;
        // Key presence is compared first, so an action lacking period differs from one holding a
        // null period; the action id needs no check because equal classes fix it.
        if (arguments.containsKey("period") != that.arguments.containsKey("period")) {
            return false;
        }
        if (getPeriod() != null ? !getPeriod().equals(that.getPeriod()) : that.getPeriod() != null) {
            return false;
        }
        if (arguments.containsKey("selectionMode") != that.arguments.containsKey("selectionMode")) {
            return false;
        }
        if (getSelectionMode() != null ? !getSelectionMode().equals(that.getSelectionMode()) : that.getSelectionMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a null period this step gives 31 * 1 + 0 = 31; the selection mode's hash
        // and the action id are then folded in the same way.
        result = 31 * result + (getPeriod() != null ? getPeriod().hashCode() : 0);
        result = 31 * result + (getSelectionMode() != null ? getSelectionMode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSyviDorMainFragmentToSyviDorCalendarBottomSheet(actionId=" + getActionId() + "){"
                + "period=" + getPeriod()
                + ", selectionMode=" + getSelectionMode()
                + "}";
    }
}
