/*
 * Carries an optional TipInfo under the key "tip" for the navigation action from the main page to
 * a tip information bottom sheet. The constructor stores the value in the arguments map.
 * getArguments writes it into a Bundle as a Parcelable or a Serializable, depending on what the
 * TipInfo class implements. getActionId names the graph action, and equality, hashing and toString
 * read the value through getTip.
 */
package app.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.app.R;
import ru.telrazo.app.main.dialogs.TipInfo;

public final class ActionMainPageFragmentToTipInfoBottomSheet implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always puts "tip", so a null tip still leaves
   * the key present.
   */
  public final HashMap arguments = new HashMap();

  public ActionMainPageFragmentToTipInfoBottomSheet(@Nullable TipInfo tip) {
    this.arguments.put("tip", tip);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tip")) {
      TipInfo tip = (TipInfo) arguments.get("tip");
      // The class check does not depend on the instance, so every call takes the same branch. A
      // null tip is sent to putParcelable, where it is stored as a null entry.
      if (Parcelable.class.isAssignableFrom(TipInfo.class) || tip == null) {
        __result.putParcelable("tip", Parcelable.class.cast(tip));
      } else if (Serializable.class.isAssignableFrom(TipInfo.class)) {
        __result.putSerializable("tip", Serializable.class.cast(tip));
      } else {
        // Thrown only for a non-null tip when TipInfo is neither Parcelable nor Serializable, so
        // the problem shows when the Bundle is built, not at construction.
        throw new UnsupportedOperationException(TipInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainPageFragment_to_tipInfoBottomSheet;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TipInfo getTip() {
    return (TipInfo) arguments.get("tip");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionMainPageFragmentToTipInfoBottomSheet that = (ActionMainPageFragmentToTipInfoBottomSheet) object;
    // Presence must match before values are compared; two null tips then count as equal, and
    // non-null ones defer to TipInfo.equals.
    if (arguments.containsKey("tip") != that.arguments.containsKey("tip")) {
      return false;
    }
    if (getTip() != null ? !getTip().equals(that.getTip()) : that.getTip() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTip() != null ? getTip().hashCode() : 0);
    result = 31 * result + getActionId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMainPageFragmentToTipInfoBottomSheet(actionId=" + getActionId() + "){"
        + "tip=" + getTip()
        + "}";
  }
}
