/*
 * Describes the navigation from NorlaTorFragment to the delivery terms screen: the navigation
 * library reads getActionId for the destination and getArguments for the Bundle it hands over. The
 * constructor fills one map that the getters, equals, hashCode and toString all read, so actions
 * holding equal strings compare equal and hash alike.
 */
package app.norlaTor.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class NorlaTorToDeliveryTermsAction implements NavDirections {
    /**
     * Keyed by argument name; public and mutable, so getArguments and equals check for each key
     * instead of assuming the constructor's two entries are still there.
     */
    public final HashMap arguments = new HashMap();

    public NorlaTorToDeliveryTermsAction(String offerText, String offerTitle) {
        // Only offerText is required; a null offerTitle is stored as it is and later put into the
        // Bundle as a null string.
        if (offerText == null) {
            throw new IllegalArgumentException("Argument \"offerText\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("offerText", offerText);
        this.arguments.put("offerTitle", offerTitle);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("offerText")) {
            String offerText = (String) arguments.get("offerText");
            __result.putString("offerText", offerText);
        }
        if (arguments.containsKey("offerTitle")) {
            String offerTitle = (String) arguments.get("offerTitle");
            __result.putString("offerTitle", offerTitle);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_norlaTorFragment_to_deliveryTermsFragment;
    }
    @SuppressWarnings("unchecked")
    public String getOfferText() {
        return (String) arguments.get("offerText");
    }

    @SuppressWarnings("unchecked")
    public String getOfferTitle() {
        return (String) arguments.get("offerTitle");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NorlaTorToDeliveryTermsAction that = (NorlaTorToDeliveryTermsAction) object;
        // Presence is compared before value because the getters return null both for a missing key
        // and for a stored null, which would otherwise look equal.
        if (arguments.containsKey("offerText") != that.arguments.containsKey("offerText")) {
            return false;
        }
        if (getOfferText() != null ? !getOfferText().equals(that.getOfferText()) : that.getOfferText() != null) {
            return false;
        }
        if (arguments.containsKey("offerTitle") != that.arguments.containsKey("offerTitle")) {
            return false;
        }
        if (getOfferTitle() != null ? !getOfferTitle().equals(that.getOfferTitle()) : that.getOfferTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both strings null: 1 becomes 31, then 961, then 29791 plus the action id.
        int result = 1;
        result = 31 * result + (getOfferText() != null ? getOfferText().hashCode() : 0);
        result = 31 * result + (getOfferTitle() != null ? getOfferTitle().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNorlaTorFragmentToDeliveryTermsFragment(actionId=2131361925){"
                + "offerText=" + getOfferText()
                + ", offerTitle=" + getOfferTitle()
                + "}";
    }
}
