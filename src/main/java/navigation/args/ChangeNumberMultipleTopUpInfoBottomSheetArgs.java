/*
 * Reads the multiple top-up info sheet's four arguments (phone number, balance, price and payment
 * count) out of a Bundle. fromBundle validates each key, boxes the value into a map, and the
 * getters unbox it again. paymentNumber is not read here; it is only set by the outgoing action to
 * the top-up sheet. Equality, hashing and the text form all work over the same four values.
 */
package navigation.args;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ChangeNumberMultipleTopUpInfoBottomSheetArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Keys are checked in a fixed order (phoneNumber, currentBalance, phoneNumberPrice,
     * numberOfPayments), and the first one missing throws IllegalArgumentException. Each check is
     * needed because Bundle's typed getters return 0 for an absent key, which would otherwise pass
     * silently as a real value.
     */
    public static ChangeNumberMultipleTopUpInfoBottomSheetArgs fromBundle(Bundle bundle) {
        ChangeNumberMultipleTopUpInfoBottomSheetArgs changeNumberMultipleTopUpInfoBottomSheetArgs = new ChangeNumberMultipleTopUpInfoBottomSheetArgs();
        bundle.setClassLoader(ChangeNumberMultipleTopUpInfoBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.put("phoneNumber", Long.valueOf(bundle.getLong("phoneNumber")));
        if (!bundle.containsKey("currentBalance")) {
            throw new IllegalArgumentException("Required argument \"currentBalance\" is missing and does not have an android:defaultValue");
        }
        // Read with getFloat, so the sender must have stored currentBalance as a float, the way
        // the action classes here do.
        changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.put("currentBalance", Float.valueOf(bundle.getFloat("currentBalance")));
        if (!bundle.containsKey("phoneNumberPrice")) {
            throw new IllegalArgumentException("Required argument \"phoneNumberPrice\" is missing and does not have an android:defaultValue");
        }
        changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.put("phoneNumberPrice", Integer.valueOf(bundle.getInt("phoneNumberPrice")));
        if (!bundle.containsKey("numberOfPayments")) {
            throw new IllegalArgumentException("Required argument \"numberOfPayments\" is missing and does not have an android:defaultValue");
        }
        changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.put("numberOfPayments", Integer.valueOf(bundle.getInt("numberOfPayments")));
        return changeNumberMultipleTopUpInfoBottomSheetArgs;
    }

    public float getCurrentBalance() {
        return ((Float) this.arguments.get("currentBalance")).floatValue();
    }

    public int getNumberOfPayments() {
        return ((Integer) this.arguments.get("numberOfPayments")).intValue();
    }

    public long getPhoneNumber() {
        return ((Long) this.arguments.get("phoneNumber")).longValue();
    }

    public int getPhoneNumberPrice() {
        return ((Integer) this.arguments.get("phoneNumberPrice")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeNumberMultipleTopUpInfoBottomSheetArgs changeNumberMultipleTopUpInfoBottomSheetArgs = (ChangeNumberMultipleTopUpInfoBottomSheetArgs) obj;
        // Compares key presence and then value for each field in turn. The balance uses
        // Float.compare, so NaN equals NaN but 0.0f and -0.0f differ, consistent with the
        // floatToIntBits used in hashCode.
        if (this.arguments.containsKey("phoneNumber") != changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.containsKey("phoneNumber") || getPhoneNumber() != changeNumberMultipleTopUpInfoBottomSheetArgs.getPhoneNumber() || this.arguments.containsKey("currentBalance") != changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.containsKey("currentBalance") || Float.compare(changeNumberMultipleTopUpInfoBottomSheetArgs.getCurrentBalance(), getCurrentBalance()) != 0 || this.arguments.containsKey("phoneNumberPrice") != changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.containsKey("phoneNumberPrice") || getPhoneNumberPrice() != changeNumberMultipleTopUpInfoBottomSheetArgs.getPhoneNumberPrice() || this.arguments.containsKey("numberOfPayments") != changeNumberMultipleTopUpInfoBottomSheetArgs.arguments.containsKey("numberOfPayments") || getNumberOfPayments() != changeNumberMultipleTopUpInfoBottomSheetArgs.getNumberOfPayments()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the phone number folded to an int by XORing its two 32-bit halves, then
        // multiplies by 31 and adds the balance bits, the price and the payment count in turn. For
        // phoneNumber 1 and everything else 0, the result is ((1 + 31) * 31 * 31) * 31 = 953312.
        return ((((((((int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32))) + 31) * 31) + Float.floatToIntBits(getCurrentBalance())) * 31) + getPhoneNumberPrice()) * 31) + getNumberOfPayments();
    }

    public String toString() {
        return "ChangeNumberMultipleTopUpInfoBottomSheetArgs{phoneNumber=" + getPhoneNumber() + ", currentBalance=" + getCurrentBalance() + ", phoneNumberPrice=" + getPhoneNumberPrice() + ", numberOfPayments=" + getNumberOfPayments() + "}";
    }
}
