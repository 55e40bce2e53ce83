/*
 * Rebuilds the order-created screen's three int arguments from the Bundle the navigation library
 * passes to the destination. fromBundle fills the map and requires every key, so the getters,
 * equals, hashCode and toString can unbox each value without their own presence check. The keys
 * match those written by NorlaTorToOrderCreatedAction.getArguments.
 */
package app.norlaTor.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import java.util.HashMap;

public final class OrderCreatedFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static OrderCreatedFragmentArgs fromBundle(Bundle bundle) {
        OrderCreatedFragmentArgs __result = new OrderCreatedFragmentArgs();
        // Sets the Bundle's class loader before any read so unparcelling uses this app's classes;
        // a null bundle throws NullPointerException here.
        bundle.setClassLoader(OrderCreatedFragmentArgs.class.getClassLoader());
        // Keys are checked in the order day, month, year, so the exception names the first missing
        // one; the values themselves are not range-checked.
        if (bundle.containsKey("deliverDay")) {
            int deliverDay;
            // getInt alone would return 0 for an absent key; the containsKey check above is what
            // tells a missing argument apart from a stored 0.
            deliverDay = bundle.getInt("deliverDay");
            __result.arguments.put("deliverDay", deliverDay);
        } else {
            throw new IllegalArgumentException("Required argument \"deliverDay\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deliverMonth")) {
            int deliverMonth;
            deliverMonth = bundle.getInt("deliverMonth");
            __result.arguments.put("deliverMonth", deliverMonth);
        } else {
            throw new IllegalArgumentException("Required argument \"deliverMonth\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deliverYear")) {
            int deliverYear;
            deliverYear = bundle.getInt("deliverYear");
            __result.arguments.put("deliverYear", deliverYear);
        } else {
            throw new IllegalArgumentException("Required argument \"deliverYear\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getDeliverDay() {
        return (int) arguments.get("deliverDay");
    }

    public int getDeliverMonth() {
        return (int) arguments.get("deliverMonth");
    }

    public int getDeliverYear() {
        return (int) arguments.get("deliverYear");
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
        OrderCreatedFragmentArgs that = (OrderCreatedFragmentArgs) object;
        // Presence is compared before the unboxing getters are called.
        if (arguments.containsKey("deliverDay") != that.arguments.containsKey("deliverDay")) {
            return false;
        }
        if (getDeliverDay() != that.getDeliverDay()) {
            return false;
        }
        if (arguments.containsKey("deliverMonth") != that.arguments.containsKey("deliverMonth")) {
            return false;
        }
        if (getDeliverMonth() != that.getDeliverMonth()) {
            return false;
        }
        if (arguments.containsKey("deliverYear") != that.arguments.containsKey("deliverYear")) {
            return false;
        }
        if (getDeliverYear() != that.getDeliverYear()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Unlike the action class, no action id is mixed in: for 1, 2 and 3 the result is 30817.
        result = 31 * result + getDeliverDay();
        result = 31 * result + getDeliverMonth();
        result = 31 * result + getDeliverYear();
        return result;
    }

    @Override
    public String toString() {
        return "OrderCreatedFragmentArgs{"
                + "deliverDay=" + getDeliverDay()
                + ", deliverMonth=" + getDeliverMonth()
                + ", deliverYear=" + getDeliverYear()
                + "}";
    }
}
