/*
 * Describes the navigation action with id action_mainPageFragment_to_changeNumberTopUpBottomSheet,
 * carrying a phone number, current balance, phone-number price and two payment counters. The
 * constructor stores the three given values plus fixed counter defaults in one map. getArguments
 * copies every present key into a Bundle with the matching primitive put, and the getters, equals,
 * hashCode and toString read the same map.
 */
package app.directions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public final class ActionMainPageFragmentToChangeNumberTopUpBottomSheet implements NavDirections {
    /**
     * Holds five boxed values keyed by their Bundle names; each getter unboxes a specific type and
     * throws if its key is missing.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only the phone number, balance and price come from the caller; neither payment counter can
     * be set through this constructor.
     */
    public ActionMainPageFragmentToChangeNumberTopUpBottomSheet(long phoneNumber, float currentBalance, int phoneNumberPrice) {
        this.arguments.put("phoneNumber", phoneNumber);
        this.arguments.put("currentBalance", currentBalance);
        this.arguments.put("phoneNumberPrice", phoneNumberPrice);
        // Fixed at 1, so an action built here always describes a plan with a single payment.
        this.arguments.put("numberOfPayments", 1);
        // Also fixed at 1, so with numberOfPayments at 1 this payment is the first and only one.
        // Any other value has to be written into the map after construction.
        this.arguments.put("paymentNumber", 1);
    }

    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("phoneNumber")) {
            // Unboxes the Long stored by the constructor and writes it with putLong, so the
            // destination must read it as a long.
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
        // The counters are copied independently, so removing one key from the map leaves only that
        // counter absent from the Bundle.
        if (arguments.containsKey("paymentNumber")) {
            int paymentNumber = (int) arguments.get("paymentNumber");
            __result.putInt("paymentNumber", paymentNumber);
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_mainPageFragment_to_changeNumberTopUpBottomSheet;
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
    public int getPaymentNumber() {
        return (int) arguments.get("paymentNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainPageFragmentToChangeNumberTopUpBottomSheet that = (ActionMainPageFragmentToChangeNumberTopUpBottomSheet) object;
        if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != that.getPhoneNumber()) {
            return false;
        }
        if (arguments.containsKey("currentBalance") != that.arguments.containsKey("currentBalance")) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, matching the
        // floatToIntBits step in hashCode.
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
        // Reached only when every earlier field already matched. The order of checks changes only
        // how early a mismatch returns, not the result.
        if (getPaymentNumber() != that.getPaymentNumber()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public long getPhoneNumber() {
        return (long) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    public int getPhoneNumberPrice() {
        return (int) arguments.get("phoneNumberPrice");
    }

    @Override
    public int hashCode() {
        // Combines all five values in the same order as toString using the 31-multiplier fold.
        // With both counters at the default 1, each adds 1 at its step, so two actions that differ
        // only in paymentNumber, such as 1 and 2, hash differently.
        int result = 1;
        result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
        result = 31 * result + Float.floatToIntBits(getCurrentBalance());
        result = 31 * result + getPhoneNumberPrice();
        result = 31 * result + getNumberOfPayments();
        result = 31 * result + getPaymentNumber();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainPageFragmentToChangeNumberTopUpBottomSheet(actionId=" + getActionId() + "){"
                + "phoneNumber=" + getPhoneNumber()
                + ", currentBalance=" + getCurrentBalance()
                + ", phoneNumberPrice=" + getPhoneNumberPrice()
                + ", numberOfPayments=" + getNumberOfPayments()
                + ", paymentNumber=" + getPaymentNumber()
                + "}";
    }
}
