/*
 * Carries the five arguments for the navigation action that moves from the multiple top-up info
 * sheet to the top-up sheet. The constructor fills a map of boxed values, getArguments copies them
 * into a Bundle for the navigation library, and getActionId names the destination action. Value
 * equality, hashing and the text form are built from the same map through the typed getters.
 */
package navigation.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet implements NavDirections {
    /**
     * Keys are the Bundle key names and values are boxed Long, Float or Integer. The constructor
     * sets all five keys, so the getters' unboxing always finds a value here.
     */
    public final HashMap arguments;

    public ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet(long phoneNumber, float currentBalance, int phoneNumberPrice, int numberOfPayments) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.put("phoneNumber", Long.valueOf(phoneNumber));
        map.put("currentBalance", Float.valueOf(currentBalance));
        map.put("phoneNumberPrice", Integer.valueOf(phoneNumberPrice));
        map.put("numberOfPayments", Integer.valueOf(numberOfPayments));
        // paymentNumber is not a constructor parameter, so every instance of this action starts at
        // payment 1 of numberOfPayments.
        map.put("paymentNumber", 1);
    }

    @Override // navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("phoneNumber")) {
            bundle.putLong("phoneNumber", ((Long) map.get("phoneNumber")).longValue());
        }
        if (map.containsKey("currentBalance")) {
            bundle.putFloat("currentBalance", ((Float) map.get("currentBalance")).floatValue());
        }
        if (map.containsKey("phoneNumberPrice")) {
            bundle.putInt("phoneNumberPrice", ((Integer) map.get("phoneNumberPrice")).intValue());
        }
        if (map.containsKey("numberOfPayments")) {
            bundle.putInt("numberOfPayments", ((Integer) map.get("numberOfPayments")).intValue());
        }
        if (map.containsKey("paymentNumber")) {
            bundle.putInt("paymentNumber", ((Integer) map.get("paymentNumber")).intValue());
        }
        return bundle;
    }

    @Override // navigation.NavDirections
    public int getActionId() {
        return R.id.action_changeNumberMultipleTopUpInfoBottomSheet_to_changeNumberTopUpBottomSheet;
    }

    public float getCurrentBalance() {
        return ((Float) this.arguments.get("currentBalance")).floatValue();
    }

    public int getNumberOfPayments() {
        return ((Integer) this.arguments.get("numberOfPayments")).intValue();
    }

    public int getPaymentNumber() {
        return ((Integer) this.arguments.get("paymentNumber")).intValue();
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
        ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet = (ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet) obj;
        // Fails on the first differing key or value; currentBalance goes through Float.compare, so
        // two NaN balances count as equal while 0.0f and -0.0f do not.
        if (this.arguments.containsKey("phoneNumber") != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.arguments.containsKey("phoneNumber") || getPhoneNumber() != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.getPhoneNumber() || this.arguments.containsKey("currentBalance") != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.arguments.containsKey("currentBalance") || Float.compare(actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.getCurrentBalance(), getCurrentBalance()) != 0 || this.arguments.containsKey("phoneNumberPrice") != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.arguments.containsKey("phoneNumberPrice") || getPhoneNumberPrice() != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.getPhoneNumberPrice() || this.arguments.containsKey("numberOfPayments") != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.arguments.containsKey("numberOfPayments") || getNumberOfPayments() != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.getNumberOfPayments() || this.arguments.containsKey("paymentNumber") != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.arguments.containsKey("paymentNumber") || getPaymentNumber() != actionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet.getPaymentNumber()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the long phone number into an int by XOR of its high and low halves, then applies
        // the 31-multiplier chain across the fields and ends with the action id. With phoneNumber
        // 1 the first step gives (1 + 31) * 31 = 992, before the balance bits are added.
        return ((((((((((((int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32))) + 31) * 31) + Float.floatToIntBits(getCurrentBalance())) * 31) + getPhoneNumberPrice()) * 31) + getNumberOfPayments()) * 31) + getPaymentNumber()) * 31) + R.id.action_changeNumberMultipleTopUpInfoBottomSheet_to_changeNumberTopUpBottomSheet;
    }

    public String toString() {
        // Includes the numeric action id ahead of the argument values.
        return "ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet(actionId=" + R.id.action_changeNumberMultipleTopUpInfoBottomSheet_to_changeNumberTopUpBottomSheet + "){phoneNumber=" + getPhoneNumber() + ", currentBalance=" + getCurrentBalance() + ", phoneNumberPrice=" + getPhoneNumberPrice() + ", numberOfPayments=" + getNumberOfPayments() + ", paymentNumber=" + getPaymentNumber() + "}";
    }
}
