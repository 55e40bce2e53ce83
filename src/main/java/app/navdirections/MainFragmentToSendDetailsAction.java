/*
 * Describes the navigation action to the send-details screen with one required periodModel
 * argument. The constructor stores it in the arguments map, and getArguments writes it to a Bundle
 * as Parcelable or Serializable depending on PeriodModel's type. The getter, equals, hashCode and
 * toString read the same map.
 */
package app.navdirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.syviDor.models.PeriodModel;

public final class MainFragmentToSendDetailsAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Unlike the calendar action, a null period is rejected here, so the null branch in
     * getArguments is reached only if the public map is edited.
     */
    public MainFragmentToSendDetailsAction(PeriodModel periodModel) {
        if (periodModel == null) {
            throw new IllegalArgumentException("Argument \"periodModel\" is marked as non-null but was passed a null value.");
        }
        arguments.put("periodModel", periodModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("periodModel")) {
            PeriodModel periodModel = (PeriodModel) arguments.get("periodModel");
            // Which put method runs depends only on PeriodModel's declared types; the Serializable
            // branch is taken only when it is not Parcelable.
            if (Parcelable.class.isAssignableFrom(PeriodModel.class) || periodModel == null) {
                __result.putParcelable("periodModel", Parcelable.class.cast(periodModel));
            } else if (Serializable.class.isAssignableFrom(PeriodModel.class)) {
                __result.putSerializable("periodModel", Serializable.class.cast(periodModel));
            } else {
                // Thrown from getArguments rather than the constructor, so an unsupported type
                // only fails when the Bundle is built.
                throw new UnsupportedOperationException(PeriodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_syviDorMainFragment_to_syviDorSendDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public PeriodModel getPeriodModel() {
        return (PeriodModel) arguments.get("periodModel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MainFragmentToSendDetailsAction that = (MainFragmentToSendDetailsAction) object;
        if (arguments.containsKey("periodModel") != that.arguments.containsKey("periodModel")) {
            return false;
        }
        if (getPeriodModel() != null ? !getPeriodModel().equals(that.getPeriodModel()) : that.getPeriodModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a periodModel whose hash is 7 gives 31 * 1 + 7 = 38, then 38 * 31 plus the
        // action id.
        result = 31 * result + (getPeriodModel() != null ? getPeriodModel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSyviDorMainFragmentToSyviDorSendDetailsFragment(actionId=" + getActionId() + "){"
                + "periodModel=" + getPeriodModel()
                + "}";
    }
}
