/*
 * Reads the start sheet's three required arguments out of a Bundle and exposes them through typed
 * getters. fromBundle creates an empty instance, fills its map key by key, and throws
 * IllegalArgumentException at the first key that is missing, so any instance it returns holds all
 * three. The public no-argument constructor leaves the map empty, and every getter then fails when
 * it unboxes null.
 */
package app.events2;

import android.os.Bundle;

import compat.ArgumentChecker;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ChangeNumberStartBottomSheetArgs implements NavArgs {
  public final HashMap arguments;

  public ChangeNumberStartBottomSheetArgs() {
    this.arguments = new HashMap();
  }

  public static ChangeNumberStartBottomSheetArgs fromBundle(Bundle bundle) {
    ChangeNumberStartBottomSheetArgs __result = new ChangeNumberStartBottomSheetArgs();
    // ArgumentChecker decides whether phoneNumber is present, while the other two keys use
    // bundle.containsKey. Because the checks run in this order, a Bundle missing several keys
    // reports phoneNumber first.
    if (ArgumentChecker.hasArgument(ChangeNumberStartBottomSheetArgs.class, bundle, "phoneNumber")) {
      long phoneNumber;
      // getLong yields a primitive, which put boxes to Long; the (long) cast in getPhoneNumber
      // relies on that type.
      phoneNumber = bundle.getLong("phoneNumber");
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumberPrice")) {
      int phoneNumberPrice;
      phoneNumberPrice = bundle.getInt("phoneNumberPrice");
      __result.arguments.put("phoneNumberPrice", phoneNumberPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumberPrice\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPriceOnRequest")) {
      boolean isPriceOnRequest;
      isPriceOnRequest = bundle.getBoolean("isPriceOnRequest");
      __result.arguments.put("isPriceOnRequest", isPriceOnRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"isPriceOnRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean isPriceOnRequest() {
    return (boolean) arguments.get("isPriceOnRequest");
  }

  public long getPhoneNumber() {
    return (long) arguments.get("phoneNumber");
  }

  public int getPhoneNumberPrice() {
    return (int) arguments.get("phoneNumberPrice");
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
    ChangeNumberStartBottomSheetArgs that = (ChangeNumberStartBottomSheetArgs) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != that.getPhoneNumber()) {
      return false;
    }
    if (arguments.containsKey("phoneNumberPrice") != that.arguments.containsKey("phoneNumberPrice")) {
      return false;
    }
    if (getPhoneNumberPrice() != that.getPhoneNumberPrice()) {
      return false;
    }
    if (arguments.containsKey("isPriceOnRequest") != that.arguments.containsKey("isPriceOnRequest")) {
      return false;
    }
    if (isPriceOnRequest() != that.isPriceOnRequest()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike the action classes, no action id is mixed in, because NavArgs declares none. The hash
    // covers only the three values.
    int result = 1;
    result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
    result = 31 * result + getPhoneNumberPrice();
    // Worked example: for number 0, price 100 and flag true, the result goes 31 * 1 + 0 = 31, then
    // 31 * 31 + 100 = 1061, then 31 * 1061 + 1 = 32892.
    result = 31 * result + (isPriceOnRequest() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangeNumberStartBottomSheetArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + ", phoneNumberPrice=" + getPhoneNumberPrice()
        + ", isPriceOnRequest=" + isPriceOnRequest()
        + "}";
  }
}
