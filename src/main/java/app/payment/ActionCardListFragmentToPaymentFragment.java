/*
 * Describes the navigation action with id action_cardListFragment_to_paymentFragment, carrying one
 * required Order under the key "orderInfo". The constructor rejects null and stores the order in a
 * map. getArguments then writes it to a Bundle as Parcelable or Serializable according to what the
 * Order class implements, and PaymentFragmentArgs.fromBundle reads that same key back on the
 * receiving side.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.domain.entities.responses.payment.Order;

public final class ActionCardListFragmentToPaymentFragment implements NavDirections {
    /**
     * Holds the "orderInfo" entry as a reference to the caller's Order object.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null order is refused before storage, and fromBundle likewise rejects a null order, so
     * both ends expect a value.
     */
    public ActionCardListFragmentToPaymentFragment(Order orderInfo) {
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
            // Parcelable takes priority over Serializable. A null order also goes through
            // putParcelable, which stores a null value that fromBundle would then reject.
            if (Parcelable.class.isAssignableFrom(Order.class) || orderInfo == null) {
                __result.putParcelable("orderInfo", (Parcelable) Parcelable.class.cast(orderInfo));
            } else if (Serializable.class.isAssignableFrom(Order.class)) {
                // Chosen only when Order is Serializable but not Parcelable.
                __result.putSerializable("orderInfo", (Serializable) Serializable.class.cast(orderInfo));
            } else {
                // Whether this throws is decided by the Order class alone, so it either fails on
                // every call or on none.
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_cardListFragment_to_paymentFragment;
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
        ActionCardListFragmentToPaymentFragment that = (ActionCardListFragmentToPaymentFragment) object;
        if (arguments.containsKey("orderInfo") != that.arguments.containsKey("orderInfo")) {
            return false;
        }
        // Relies on Order.equals, so two actions match when their orders are equal by that class's
        // rule.
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds Order.hashCode with the action id; equal orders give equal hashes only if Order
        // keeps its equals and hashCode consistent.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCardListFragmentToPaymentFragment(actionId=" + getActionId() + "){"
                + "orderInfo=" + getOrderInfo()
                + "}";
    }
}
