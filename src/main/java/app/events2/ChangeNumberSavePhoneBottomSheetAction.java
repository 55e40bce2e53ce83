/*
 * Carries one phone number for a navigation action from the change-number start sheet. The number
 * is kept in the public arguments map and copied into a Bundle under the same key by getArguments.
 */
package app.events2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ChangeNumberSavePhoneBottomSheetAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ChangeNumberSavePhoneBottomSheetAction(long phoneNumber) {
    // Stored as a boxed Long. Both getPhoneNumber and getArguments cast it back with (long), so
    // the entry must stay a Long.
    arguments.put("phoneNumber", phoneNumber);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phoneNumber")) {
      long phoneNumber = (long) arguments.get("phoneNumber");
      __result.putLong("phoneNumber", phoneNumber);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_changeNumberStartBottomSheet_to_changeNumberSavePhoneBottomSheet;
  }

  public long getPhoneNumber() {
    return (long) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChangeNumberSavePhoneBottomSheetAction that = (ChangeNumberSavePhoneBottomSheetAction) object;
    // The constructor always stores the key, so presence differs only if one instance's public map
    // was edited.
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != that.getPhoneNumber()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The folded number and the action id, with the other actions' hash formula.
    int result = 1;
    // For number 5 the high half is 0, so the fold gives 5. The result becomes 31 + 5 = 36, and
    // the method returns 31 * 36 + actionId = 1116 + actionId.
    result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionChangeNumberStartBottomSheetToChangeNumberSavePhoneBottomSheet(actionId=" + getActionId() + "){"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }
}
