/*
 * Carries an optional promo-or-news details value under the key "params" for the navigation action
 * from the main page to a promo-or-news details bottom sheet. The constructor accepts a
 * PromoOrNewsDetailsParams.PromoDataForLoading and stores it in the arguments map. getArguments
 * and getParams read the stored value back through the PromoOrNewsDetailsParams type. getArguments
 * picks Parcelable or Serializable Bundle storage by checking that class, and getActionId names
 * the graph action. equals, hashCode and toString all read the value through getParams.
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
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams;

public final class ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always fills "params", so the key is present
   * even when the value is null.
   */
  public final HashMap arguments = new HashMap();

  public ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet(@Nullable PromoOrNewsDetailsParams.PromoDataForLoading params) {
    this.arguments.put("params", params);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key is always present for instances made by the constructor, so this branch runs on
    // every call.
    if (arguments.containsKey("params")) {
      PromoOrNewsDetailsParams params = (PromoOrNewsDetailsParams) arguments.get("params");
      // The test is on the PromoOrNewsDetailsParams class, not on the runtime object, so the
      // storage choice is fixed for every call. A null value is routed here and stored as a null
      // Parcelable entry.
      if (Parcelable.class.isAssignableFrom(PromoOrNewsDetailsParams.class) || params == null) {
        __result.putParcelable("params", Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(PromoOrNewsDetailsParams.class)) {
        __result.putSerializable("params", Serializable.class.cast(params));
      } else {
        // Reached only for a non-null value whose declared class implements neither interface, so
        // the error surfaces when the Bundle is built.
        throw new UnsupportedOperationException(PromoOrNewsDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainPageFragment_to_promoOrNewsDetailsBottomSheet;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromoOrNewsDetailsParams getParams() {
    return (PromoOrNewsDetailsParams) arguments.get("params");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet that = (ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet) object;
    // Presence is checked first; the value test then counts two nulls as equal and otherwise uses
    // PromoOrNewsDetailsParams.equals.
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
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + getActionId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMainPageFragmentToPromoOrNewsDetailsBottomSheet(actionId=" + getActionId() + "){"
        + "params=" + getParams()
        + "}";
  }
}
