/*
 * Holds the required "product" navigation argument in a string-keyed map, filled from a Bundle by
 * fromBundle and read back through getProduct. fromBundle rejects a missing key or a null value
 * with IllegalArgumentException, so an instance fresh from it carries a non-null Product. The
 * public no-arg constructor leaves the map empty, and then getProduct returns null. equals and
 * hashCode look only at that product.
 */
package app.args;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.HashMap;

import ru.telrazo.domain.entities.responses.product.Product;

public final class ChangeTariffNowArgs implements androidx.navigation.NavArgs {

    /**
     * Raw map keyed by argument name; "product" is the only key this class writes, and because the
     * map is public and mutable, outside code can change what getProduct returns.
     */
    public final HashMap arguments;

    public ChangeTariffNowArgs() {
        arguments = new HashMap();
    }

    public static ChangeTariffNowArgs fromBundle(Bundle bundle) {
        ChangeTariffNowArgs changeTariffNowArgs = new ChangeTariffNowArgs();
        // Set before reading so a parcelled Product in the Bundle is resolved with this app's
        // class loader.
        bundle.setClassLoader(ChangeTariffNowArgs.class.getClassLoader());
        if (!bundle.containsKey("product")) {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        }
        // Product is checked against Parcelable and Serializable at run time; if it implements
        // neither, the UnsupportedOperationException below is thrown even though the key is
        // present.
        if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
            Product product = (Product) bundle.get("product");
            if (product == null) {
                throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
            }
            changeTariffNowArgs.arguments.put("product", product);
            return changeTariffNowArgs;
        }
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final Product getProduct() {
        // Unchecked cast; returns null when the map has no "product" entry.
        return (Product) arguments.get("product");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangeTariffNowArgs changeTariffNowArgs = (ChangeTariffNowArgs) obj;
        // An absent key and a key mapped to null both make getProduct return null, so this
        // presence check is what tells the two apart.
        if (arguments.containsKey("product") != changeTariffNowArgs.arguments.containsKey("product")) {
            return false;
        }
        if (getProduct() != null) {
            if (!getProduct().equals(changeTariffNowArgs.getProduct())) {
                return false;
            }
        } else if (changeTariffNowArgs.getProduct() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: with no product the result is 31 + 0 = 31; otherwise it is 31 plus the
        // product's hash, wrapping around on int overflow.
        return 31 + (getProduct() != null ? getProduct().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ChangeTariffNowBottomSheetArgs{product=" + getProduct() + "}";
    }
}
