/*
 * Describes the navigation action with id action_cardListFragment_to_paymentFragment_popup, which
 * carries one required Order under the key "orderInfo". It stores and serializes that order
 * exactly as ActionCardListFragmentToPaymentFragment does, so a single
 * PaymentFragmentArgs.fromBundle reader works for both. The only difference is the action id
 * returned by getActionId, which also enters hashCode and toString.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.domain.entities.responses.payment.Order;

public final class ActionCardListFragmentToPaymentFragmentPopup implements NavDirections {
    /**
     * Holds the "orderInfo" entry as a reference to the caller's Order; nothing is copied.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null order is refused with IllegalArgumentException before anything is stored, matching
     * the null rejection in fromBundle.
     */
    public ActionCardListFragmentToPaymentFragmentPopup(Order orderInfo) {
        if (orderInfo == null) {
            throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("orderInfo", orderInfo);
        }
    }

    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderInfo")) {
            Order orderInfo = (Order) arguments.get("orderInfo");
            // Parcelable is tried first, so a class implementing both interfaces is written as
            // Parcelable. A null order also goes down this branch as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Order.class) || orderInfo == null) {
                __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(Order.class)) {
                // Used only when Order is Serializable and not Parcelable; the reader must then
                // get it back as a Serializable.
                __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
            } else {
                // The check is on the Order class rather than on the value, so the outcome is the
                // same on every call.
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        // The only value that differs from the non-popup action, and it is what tells the
        // navigation graph which action to run.
        return R.id.action_cardListFragment_to_paymentFragment_popup;
    }

    @SuppressWarnings("unchecked")
    public Order getOrderInfo() {
        return (Order) arguments.get("orderInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCardListFragmentToPaymentFragmentPopup that = (ActionCardListFragmentToPaymentFragmentPopup) object;
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: an order with hash h gives 31*1+h = 31+h, then 31*(31+h) plus the popup action
        // id.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCardListFragmentToPaymentFragmentPopup(actionId=" + getActionId() + "){"
                + "orderInfo=" + getOrderInfo()
                + "}";
    }
}
