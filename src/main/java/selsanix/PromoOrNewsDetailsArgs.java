/*
 * Carries the navigation argument params for a promo or news details screen. fromBundle reads it
 * from a Bundle and stores it in args under the key "params". equals, hashCode and toString all
 * read through getParams, so two instances match when both lack the key or hold equal params.
 */
package selsanix;

import android.os.Bundle;
import android.os.Parcelable;

import compat.ArgumentChecker;

import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams;

public final class PromoOrNewsDetailsArgs implements androidx.navigation.NavArgs {
    public final HashMap args = new HashMap();

    public PromoOrNewsDetailsArgs() {
    }

    /**
     * The checks run in this order: a missing key throws IllegalArgumentException, a params class
     * that is neither Parcelable nor Serializable throws UnsupportedOperationException, and a null
     * stored value throws IllegalArgumentException.
     */
    public static PromoOrNewsDetailsArgs fromBundle(Bundle bundle) {
        PromoOrNewsDetailsArgs newsAndPromoBottomSheetArgs = new PromoOrNewsDetailsArgs();
        if (ArgumentChecker.hasArgument(PromoOrNewsDetailsArgs.class, bundle, "params")) {
            if (Parcelable.class.isAssignableFrom(PromoOrNewsDetailsParams.class) || Serializable.class.isAssignableFrom(PromoOrNewsDetailsParams.class)) {
                PromoOrNewsDetailsParams promoOrNewsDetailsParams = (PromoOrNewsDetailsParams) bundle.get("params");
                if (promoOrNewsDetailsParams != null) {
                    newsAndPromoBottomSheetArgs.args.put("params", promoOrNewsDetailsParams);
                    return newsAndPromoBottomSheetArgs;
                }
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(PromoOrNewsDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null for an instance built with the no-argument constructor, where nothing was put
     * under "params".
     */
    public PromoOrNewsDetailsParams getParams() {
        return (PromoOrNewsDetailsParams) args.get("params");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PromoOrNewsDetailsArgs.class != obj.getClass()) {
            return false;
        }
        PromoOrNewsDetailsArgs promoOrNewsDetailsBottomSheetArgs = (PromoOrNewsDetailsArgs) obj;
        // Key presence is compared before the values, so an instance with the key never equals one
        // without it.
        if (args.containsKey("params") != promoOrNewsDetailsBottomSheetArgs.args.containsKey("params")) {
            return false;
        }
        if (getParams() != null) {
            return getParams().equals(promoOrNewsDetailsBottomSheetArgs.getParams());
        }
        if (promoOrNewsDetailsBottomSheetArgs.getParams() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With no params the result is 31; with params whose hash is 5 it is 36.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PromoOrNewsDetailsBottomSheetArgs{params=" + getParams() + "}";
    }
}
