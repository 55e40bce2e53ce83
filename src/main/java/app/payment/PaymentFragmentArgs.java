/*
 * Holds the arguments received by the payment destination, which is one required Order under the
 * key "orderInfo". Instances come from fromBundle, which checks that the key is present, that
 * Order can be stored in a Bundle and that the value is not null, before copying it into a map.
 * The getter, equals, hashCode and toString then read that map; unlike the action classes, the
 * hash includes no action id.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import ru.telrazo.domain.entities.responses.payment.Order;

public final class PaymentFragmentArgs implements NavArgs {
    /**
     * Stays empty when built with the public no-argument constructor; only fromBundle fills it.
     */
    public final HashMap _arguments = new HashMap();

    public PaymentFragmentArgs() {
    }


    @SuppressWarnings("unchecked")
    public static PaymentFragmentArgs fromBundle(Bundle bundle) {
        PaymentFragmentArgs __result = new PaymentFragmentArgs();
        // Sets the class loader to this app's loader so that Bundle can rebuild the Order object
        // from parcel data.
        bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderInfo")) {
            // The check depends only on the Order class, so it runs before the value is read and
            // either always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(Order.class) && !Serializable.class.isAssignableFrom(Order.class)) {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Reads through the untyped get, so this works whether the sender used putParcelable
            // or putSerializable.
            Order orderInfo = (Order) bundle.get("orderInfo");
            // A key that is present but holds null is rejected, the same as a missing key, so a
            // successful call always holds a non-null order.
            if (orderInfo == null) {
                throw new IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.");
            }
            __result._arguments.put("orderInfo", orderInfo);
        } else {
            // There is no default value, so a Bundle without "orderInfo" can never produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Order getOrderInfo() {
        return (Order) _arguments.get("orderInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentFragmentArgs that = (PaymentFragmentArgs) object;
        if (_arguments.containsKey("orderInfo") != that._arguments.containsKey("orderInfo")) {
            return false;
        }
        // Null-safe because an instance made with the no-argument constructor has no order at all.
        if (getOrderInfo() != null ? !getOrderInfo().equals(that.getOrderInfo()) : that.getOrderInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: an order with hash h gives 31*1+h = 31+h, since no action id is added here.
        result = 31 * result + (getOrderInfo() != null ? getOrderInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentFragmentArgs{"
                + "orderInfo=" + getOrderInfo()
                + "}";
    }
}
