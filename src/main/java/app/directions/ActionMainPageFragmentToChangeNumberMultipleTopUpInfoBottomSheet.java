/*
 * Describes the navigation action with id
 * action_mainPageFragment_to_changeNumberMultipleTopUpInfoBottomSheet, carrying a phone number, a
 * current balance, a phone-number price and a number of payments. All four values go into one map
 * in the constructor. getArguments copies each present key into a Bundle with its matching
 * primitive put method, and the getters, equals, hashCode and toString read the same map back.
 */
package app.directions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet implements NavDirections {
    /**
     * Values are stored boxed (Long, Float, Integer, Integer), and each getter relies on exactly
     * that boxed type being present under its key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No value is checked, so zero or negative prices, balances and counts are passed on
     * unchanged.
     */
    public ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet(long phoneNumber, float currentBalance, int phoneNumberPrice, int numberOfPayments) {
        this.arguments.put("phoneNumber", phoneNumber);
        this.arguments.put("currentBalance", currentBalance);
        this.arguments.put("phoneNumberPrice", phoneNumberPrice);
        this.arguments.put("numberOfPayments", numberOfPayments);
    }


    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("phoneNumber")) {
            // The cast succeeds only because the constructor stored a Long; a different boxed type
            // under this key would throw ClassCastException, and a missing or null value would
            // throw NullPointerException on unboxing.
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
        // Each key is copied separately, so a key removed from the map is simply absent from the
        // Bundle rather than written as zero.
        if (arguments.containsKey("numberOfPayments")) {
            int numberOfPayments = (int) arguments.get("numberOfPayments");
            __result.putInt("numberOfPayments", numberOfPayments);
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_mainPageFragment_to_changeNumberMultipleTopUpInfoBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public float getCurrentBalance() {
        return (float) arguments.get("currentBalance");
    }

    @SuppressWarnings("unchecked")
    public int getNumberOfPayments() {
        return (int) arguments.get("numberOfPayments");
    }

    @SuppressWarnings("unchecked")
    public long getPhoneNumber() {
        return (long) arguments.get("phoneNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet that = (ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet) object;
        if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != that.getPhoneNumber()) {
            return false;
        }
        if (arguments.containsKey("currentBalance") != that.arguments.containsKey("currentBalance")) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the floatToIntBits value used in hashCode.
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

    /**
     * Reads the price as a primitive int; like the other getters, it throws if the key was removed
     * from the map.
     */
    @SuppressWarnings("unchecked")
    public int getPhoneNumberPrice() {
        return (int) arguments.get("phoneNumberPrice");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit number into 32 bits by XOR-ing its high and low halves. For example,
        // 5,000,000,000 has high word 1 and low word 705,032,704, giving 705,032,705.
        result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
        // floatToIntBits gives equal floats equal bits, including NaN, matching the Float.compare
        // test in equals.
        result = 31 * result + Float.floatToIntBits(getCurrentBalance());
        result = 31 * result + getPhoneNumberPrice();
        result = 31 * result + getNumberOfPayments();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet(actionId=" + getActionId() + "){"
                + "phoneNumber=" + getPhoneNumber()
                + ", currentBalance=" + getCurrentBalance()
                + ", phoneNumberPrice=" + getPhoneNumberPrice()
                + ", numberOfPayments=" + getNumberOfPayments()
                + "}";
    }
}
