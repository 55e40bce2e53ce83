/*
 * Describes the navigation from NorlaTorFragment to the order-created screen, carrying three int
 * values named day, month and year. The constructor boxes them into a map; getArguments copies
 * them into a Bundle under the same keys that OrderCreatedFragmentArgs.fromBundle requires, and
 * the getters, equals and hashCode unbox them from that same map.
 */
package app.norlaTor.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class NorlaTorToOrderCreatedAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Accepts any int values; no range check is made on day, month or year.
     */
    public NorlaTorToOrderCreatedAction(int deliverDay,int deliverMonth, int deliverYear) {
        this.arguments.put("deliverDay", deliverDay);
        this.arguments.put("deliverMonth", deliverMonth);
        this.arguments.put("deliverYear", deliverYear);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("deliverDay")) {
            // The (int) cast unboxes the stored Integer; it runs only after containsKey, so a
            // removed key is skipped instead of unboxing null.
            int deliverDay = (int) arguments.get("deliverDay");
            __result.putInt("deliverDay", deliverDay);
        }
        if (arguments.containsKey("deliverMonth")) {
            int deliverMonth = (int) arguments.get("deliverMonth");
            __result.putInt("deliverMonth", deliverMonth);
        }
        if (arguments.containsKey("deliverYear")) {
            int deliverYear = (int) arguments.get("deliverYear");
            __result.putInt("deliverYear", deliverYear);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_norlaTorFragment_to_orderCreatedFragment;
    }
    @SuppressWarnings("unchecked")
    public int getDeliverDay() {
        // Unboxing throws NullPointerException if the key has been removed from the public map.
        return (int) arguments.get("deliverDay");
    }

    @SuppressWarnings("unchecked")
    public int getDeliverMonth() {
        return (int) arguments.get("deliverMonth");
    }

    @SuppressWarnings("unchecked")
    public int getDeliverYear() {
        return (int) arguments.get("deliverYear");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NorlaTorToOrderCreatedAction that = (NorlaTorToOrderCreatedAction) object;
        // Presence is checked first, then the unboxed values are compared with ==, which is exact
        // for ints.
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
        // For values 1, 2 and 3: 1 becomes 32, then 994, then 30817, which is then multiplied by
        // 31 and has the fixed constant added.
        result = 31 * result + getDeliverDay();
        result = 31 * result + getDeliverMonth();
        result = 31 * result + getDeliverYear();
        result = 31 * result + 2131361926;
        return result;
    }

    @Override
    public String toString() {
        // Reads the values through the getters, so it too needs all three keys present.
        return "ActionNorlaTorFragmentToOrderCreatedFragment(actionId=2131361926){"
                + "deliverDay=" + getDeliverDay()
                + ", deliverMonth=" + getDeliverMonth()
                + ", deliverYear=" + getDeliverYear()
                + "}";
    }
}
