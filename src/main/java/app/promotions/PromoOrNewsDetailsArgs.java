/*
 * Navigation directions that carry one PromoOrNewsDetailsParams under the key "params" and name
 * the destination by a fixed resource action id. The constructor stores the value in the arguments
 * map and getParams reads it back. getArguments copies it into a Bundle, choosing parcelable or
 * serializable storage from the params class. equals and hashCode compare only that value.
 */
package app.promotions;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams;

public final class PromoOrNewsDetailsArgs implements NavDirections {

    /**
     * Raw map keyed by argument name; it is public, so its entries can be changed after
     * construction.
     */
    public final HashMap arguments = new HashMap();

    public final PromoOrNewsDetailsParams getParams() {
        return (PromoOrNewsDetailsParams) arguments.get("params");
    }

    /**
     * Stores the key even when the value is null, so containsKey is true straight after
     * construction.
     */
    public PromoOrNewsDetailsArgs(PromoOrNewsDetailsParams bottomParams) {
        this.arguments
                .put("params", bottomParams);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (this.arguments
                .containsKey("params")) {
            PromoOrNewsDetailsParams params
                    = (PromoOrNewsDetailsParams) this.arguments
                    .get("params");
            // The class test depends only on the type, so every non-null value takes the same
            // branch. A null value always takes the parcelable branch and is stored as a null
            // entry.
            if (Parcelable.class.isAssignableFrom(PromoOrNewsDetailsParams.class)
                    || params == null) {
                bundle.putParcelable("params",
                        (Parcelable) Parcelable.class.cast(params
                        ));
            } else {
                // Reached only when the params class is not Parcelable; if it is not Serializable
                // either, the Bundle cannot hold it and this throws.
                if (!Serializable.class.isAssignableFrom(PromoOrNewsDetailsParams.class)) {
                    throw new UnsupportedOperationException(PromoOrNewsDetailsParams.class.getName()
                            + " must implement Parcelable or Serializable or must"
                            + " be an Enum.");
                }

                bundle.putSerializable("params",
                        (Serializable) Serializable.class.cast(params));
            }
        }



        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_promotionsAndNewsMainFragment_to_promoOrNewsDetailsBottomSheet;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            PromoOrNewsDetailsArgs other = (PromoOrNewsDetailsArgs) object;
            // The two negations cancel out: this returns false exactly when one object has the key
            // and the other lacks it.
            if (!this.arguments.containsKey("params") != !other.arguments.containsKey("params")) {
                return false;
            }

            return this.getParams() == null ?
                    other.getParams() == null :
                    this.getParams().equals(other.getParams());

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With null params this gives 31 * 31 plus the action id, that is 961 plus the id. Equal
        // params give equal hashes, as equals requires.
        return (31 * (31 + (this.getParams() != null ? this.getParams().hashCode() : 0)) +
                R.id.action_promotionsAndNewsMainFragment_to_promoOrNewsDetailsBottomSheet);
    }

    @Override
    public final String toString() {
        return "ActionPromotionsAndNewsMainFragmentToPromoOrNewsDetailsBottomSheet(actionId=2131361931){params="
                + this.getParams() + "}";
    }
}
