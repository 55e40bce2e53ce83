/*
 * Holds the four arguments of a navigation action from the change-number start sheet and hands
 * them to the navigation library. The constructor boxes the values into the public arguments map,
 * getArguments copies them into a Bundle with typed put calls, and getActionId gives the route id
 * from R. Every other member reads the same map, so two instances with equal maps have equal
 * results and equal hashes. Unlike the single top-up action, the caller supplies numberOfPayments
 * here and no payment index is carried.
 */
package app.events2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ChangeNumberMultipleTopUpInfoBottomSheetAction implements NavDirections {
  /**
   * Keys map to boxed Long, Float and Integer values, and the getters cast back and unbox. A
   * removed key therefore throws NullPointerException, and a value of another boxed type throws
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public ChangeNumberMultipleTopUpInfoBottomSheetAction(long phoneNumber, float currentBalance,
      int phoneNumberPrice, int numberOfPayments) {
    // The long parameter is autoboxed to Long, which is the type the (long) cast in getPhoneNumber
    // and getArguments requires.
    arguments.put("phoneNumber", phoneNumber);
    arguments.put("currentBalance", currentBalance);
    arguments.put("phoneNumberPrice", phoneNumberPrice);
    arguments.put("numberOfPayments", numberOfPayments);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phoneNumber")) {
      long phoneNumber = (long) arguments.get("phoneNumber");
      __result.putLong("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("currentBalance")) {
      float currentBalance = (float) arguments.get("currentBalance");
      __result.putFloat("currentBalance", currentBalance);
    }
    if (arguments.containsKey("phoneNumberPrice")) {
      int phoneNumberPrice = (int) arguments.get("phoneNumberPrice");
      __result.putInt("phoneNumberPrice", phoneNumberPrice);
    }
    if (arguments.containsKey("numberOfPayments")) {
      int numberOfPayments = (int) arguments.get("numberOfPayments");
      __result.putInt("numberOfPayments", numberOfPayments);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_changeNumberStartBottomSheet_to_changeNumberMultipleTopUpInfoBottomSheet;
  }

  public float getCurrentBalance() {
    return (float) arguments.get("currentBalance");
  }

  public int getNumberOfPayments() {
    return (int) arguments.get("numberOfPayments");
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
    ChangeNumberMultipleTopUpInfoBottomSheetAction that = (ChangeNumberMultipleTopUpInfoBottomSheetAction) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != that.getPhoneNumber()) {
      return false;
    }
    if (arguments.containsKey("currentBalance") != that.arguments.containsKey("currentBalance")) {
      return false;
    }
    // Float.compare treats two NaN balances as equal and treats 0.0 and -0.0 as different, which
    // agrees with floatToIntBits in hashCode.
    if (Float.compare(that.getCurrentBalance(), getCurrentBalance()) != 0) {
      return false;
    }
    if (arguments.containsKey("phoneNumberPrice") != that.arguments.containsKey("phoneNumberPrice")) {
      return false;
    }
    if (getPhoneNumberPrice() != that.getPhoneNumberPrice()) {
      return false;
    }
    if (arguments.containsKey("numberOfPayments") != that.arguments.containsKey("numberOfPayments")) {
      return false;
    }
    if (getNumberOfPayments() != that.getNumberOfPayments()) {
      return false;
    }
    return true;
  }

  public int getPhoneNumberPrice() {
    return (int) arguments.get("phoneNumberPrice");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit number into 32 bits by XOR of its high and low halves. For 1, the halves
    // are 0 and 1, which gives 1.
    result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
    result = 31 * result + Float.floatToIntBits(getCurrentBalance());
    result = 31 * result + getPhoneNumberPrice();
    result = 31 * result + getNumberOfPayments();
    // Mixing in the action id makes the hash depend on the route as well as on the four values.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionChangeNumberStartBottomSheetToChangeNumberMultipleTopUpInfoBottomSheet(actionId=" + getActionId() + "){"
        + "phoneNumber=" + getPhoneNumber()
        + ", currentBalance=" + getCurrentBalance()
        + ", phoneNumberPrice=" + getPhoneNumberPrice()
        + ", numberOfPayments=" + getNumberOfPayments()
        + "}";
  }
}
