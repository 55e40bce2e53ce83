/*
 * Describes a navigation action from the change-number start sheet that carries a phone number,
 * the current balance and the number's price. It also carries a payment count and a payment index,
 * both of which the constructor sets to 1. All five values sit in the public arguments map.
 * getArguments copies them into a Bundle with typed puts, and equals, hashCode and toString read
 * them back through the getters, so all of these agree on which fields count. Compared with the
 * multiple-top-up action, this one adds paymentNumber and does not let the caller set
 * numberOfPayments.
 */
package app.events2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ChangeNumberTopUpBottomSheetAction implements NavDirections {
  /**
   * Values are boxed Long, Float and Integer, and each getter's cast must match the boxed type.
   * Replacing an entry with another numeric type makes that getter throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  public ChangeNumberTopUpBottomSheetAction(long phoneNumber, float currentBalance,
      int phoneNumberPrice) {
    arguments.put("phoneNumber", phoneNumber);
    arguments.put("currentBalance", currentBalance);
    arguments.put("phoneNumberPrice", phoneNumberPrice);
    // No setters are shown, so a newly built action has numberOfPayments and paymentNumber both
    // equal to 1 unless the map is written directly.
    arguments.put("numberOfPayments", 1);
    arguments.put("paymentNumber", 1);
  }

  @Override
  public Bundle getArguments() {
    // Keys the map lacks are skipped rather than written as defaults, so the receiving side sees
    // only what the map holds.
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
    if (arguments.containsKey("paymentNumber")) {
      int paymentNumber = (int) arguments.get("paymentNumber");
      __result.putInt("paymentNumber", paymentNumber);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_changeNumberStartBottomSheet_to_changeNumberTopUpBottomSheet;
  }

  public float getCurrentBalance() {
    return (float) arguments.get("currentBalance");
  }

  public int getNumberOfPayments() {
    return (int) arguments.get("numberOfPayments");
  }

  public int getPaymentNumber() {
    return (int) arguments.get("paymentNumber");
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
    ChangeNumberTopUpBottomSheetAction that = (ChangeNumberTopUpBottomSheetAction) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != that.getPhoneNumber()) {
      return false;
    }
    if (arguments.containsKey("currentBalance") != that.arguments.containsKey("currentBalance")) {
      return false;
    }
    // Uses Float.compare rather than ==, so two NaN balances compare equal, which matches
    // floatToIntBits in hashCode. 0.0 and -0.0 differ in both.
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
    if (arguments.containsKey("paymentNumber") != that.arguments.containsKey("paymentNumber")) {
      return false;
    }
    if (getPaymentNumber() != that.getPaymentNumber()) {
      return false;
    }
    return true;
  }

  public long getPhoneNumber() {
    return (long) arguments.get("phoneNumber");
  }

  public int getPhoneNumberPrice() {
    return (int) arguments.get("phoneNumberPrice");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
    // floatToIntBits turns the balance into its IEEE 754 bit pattern, so floats that equals treats
    // as equal produce the same term.
    result = 31 * result + Float.floatToIntBits(getCurrentBalance());
    result = 31 * result + getPhoneNumberPrice();
    result = 31 * result + getNumberOfPayments();
    result = 31 * result + getPaymentNumber();
    // Each step multiplies the running value by 31 before adding the next term, so the hash
    // depends on field order. For example, swapping the count and index values generally changes
    // it.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionChangeNumberStartBottomSheetToChangeNumberTopUpBottomSheet(actionId=" + getActionId() + "){"
        + "phoneNumber=" + getPhoneNumber()
        + ", currentBalance=" + getCurrentBalance()
        + ", phoneNumberPrice=" + getPhoneNumberPrice()
        + ", numberOfPayments=" + getNumberOfPayments()
        + ", paymentNumber=" + getPaymentNumber()
        + "}";
  }
}
