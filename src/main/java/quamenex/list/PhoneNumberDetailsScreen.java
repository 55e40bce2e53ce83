/*
 * Navigation action to a fixed destination, carrying a phone number, its price and a
 * price-on-request flag. The constructor puts all three into values as boxed objects, and
 * getArguments copies them into a Bundle. The getters unbox them again, and equals, hashCode and
 * toString all read through those getters.
 */
package quamenex.list;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

/**
 * Navigation arguments kept in a map keyed by argument name; getArguments() copies them into a Bundle under
 * the same keys.
 */
public final class PhoneNumberDetailsScreen implements NavDirections {
  /**
   * Raw map of boxed values; the constructor always fills all three keys, so the containsKey
   * checks below hold for every instance built here.
   */
  public final HashMap values;

  @SuppressWarnings("unchecked")
  public PhoneNumberDetailsScreen(long phoneNumber, int phoneNumberPrice, boolean isPriceOnRequest) {
    this.values = new HashMap<>();
    this.values.put("phoneNumber", phoneNumber);
    this.values.put("phoneNumberPrice", phoneNumberPrice);
    this.values.put("isPriceOnRequest", isPriceOnRequest);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (this.values.containsKey("phoneNumber")) {
      // The cast unboxes the Long that autoboxing stored from the long constructor argument.
      long phoneNumber = (long) this.values.get("phoneNumber");
      __result.putLong("phoneNumber", phoneNumber);
    }
    if (this.values.containsKey("phoneNumberPrice")) {
      int phoneNumberPrice = (int) this.values.get("phoneNumberPrice");
      __result.putInt("phoneNumberPrice", phoneNumberPrice);
    }
    if (this.values.containsKey("isPriceOnRequest")) {
      boolean isPriceOnRequest = (boolean) this.values.get("isPriceOnRequest");
      __result.putBoolean("isPriceOnRequest", isPriceOnRequest);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The action id comes from the generated resource class R.
    return R.id.action_quameNexMainFragment_to_changeNumberStartBottomSheet;
  }


  public boolean isPriceOnRequest() {
    return (boolean) this.values.get("isPriceOnRequest");
  }

  public long getPhoneNumber() {
    return (long) this.values.get("phoneNumber");
  }
  public int getPhoneNumberPrice() {
    return (int) this.values.get("phoneNumberPrice");
  }


  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhoneNumberDetailsScreen that = (PhoneNumberDetailsScreen) object;
    // Presence of each key is compared before its value, so if only one instance holds a key the
    // result is false.
    if (this.values.containsKey("phoneNumber") != that.values.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != that.getPhoneNumber()) {
      return false;
    }
    if (this.values.containsKey("phoneNumberPrice") != that.values.containsKey("phoneNumberPrice")) {
      return false;
    }
    if (getPhoneNumberPrice() != that.getPhoneNumberPrice()) {
      return false;
    }
    if (this.values.containsKey("isPriceOnRequest") != that.values.containsKey("isPriceOnRequest")) {
      return false;
    }
    return isPriceOnRequest() == that.isPriceOnRequest();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The long is folded to an int by xoring its high and low halves; 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + ((int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32)));
    result = 31 * result + getPhoneNumberPrice();
    result = 31 * result + (isPriceOnRequest() ? 1 : 0);
    // The fixed constant is the same for every instance, so it shifts the hash but never tells two
    // instances apart.
    result = 31 * result + 2131361868;
    return result;
  }

  @Override
  public String toString() {
    // Prints a fixed label and id, followed by the three values read through the getters.
    return "ActionQuameNexMainFragmentToChangeNumberStartBottomSheet(actionId=2131361868){" +
        "phoneNumber=" + getPhoneNumber() +
        ", phoneNumberPrice=" + getPhoneNumberPrice() +
        ", isPriceOnRequest=" + isPriceOnRequest() +
      "}";
  }
}
