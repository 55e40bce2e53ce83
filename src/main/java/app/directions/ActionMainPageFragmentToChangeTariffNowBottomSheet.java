/*
 * Describes the navigation action with id action_mainPageFragment_to_changeTariffNowBottomSheet,
 * carrying one required Product object. The constructor rejects null and stores the product in the
 * map. getArguments then chooses how the product is written to the Bundle from whether the Product
 * class implements Parcelable or Serializable, and throws if it implements neither.
 */
package app.directions;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;
import ru.telrazo.domain.entities.responses.product.Product;

public final class ActionMainPageFragmentToChangeTariffNowBottomSheet implements NavDirections {
    /**
     * Holds the "product" entry as a reference to the caller's object; no copy is made in this
     * class.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null product is refused with IllegalArgumentException before anything is stored.
     */
    public ActionMainPageFragmentToChangeTariffNowBottomSheet(Product product) {
        if (product == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("product", product);
        }
    }


    // Packs the arguments into a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("product")) {
            Product product = (Product) arguments.get("product");
            // Parcelable is checked first, so a class implementing both interfaces is always
            // written as Parcelable. A null product also takes this branch and is written as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
                __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
            } else if (Serializable.class.isAssignableFrom(Product.class)) {
                __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
            } else {
                // The test depends only on the Product class, not the instance, so either every
                // call throws here or none does.
                throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return R.id.action_mainPageFragment_to_changeTariffNowBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public Product getProduct() {
        return (Product) arguments.get("product");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainPageFragmentToChangeTariffNowBottomSheet that = (ActionMainPageFragmentToChangeTariffNowBottomSheet) object;
        if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
            return false;
        }
        // Delegates to Product.equals, so two actions are equal exactly when their products are
        // equal by that class's own rule.
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Depends on Product.hashCode, which must agree with Product.equals for this hash to be
        // consistent.
        result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMainPageFragmentToChangeTariffNowBottomSheet(actionId=" + getActionId() + "){"
                + "product=" + getProduct()
                + "}";
    }
}
