/*
 * Holds the promo-code screen's navigation argument in a map keyed by "promoCode". fromBundle is
 * the normal way in: it reads the Bundle, applies the empty-string default and rejects an explicit
 * null. getPromoCode, equals, hashCode and toString all read the one map entry it fills.
 */
package app.promocode;

import android.os.Bundle;


import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class PromoCodeFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle. An instance made with the public constructor has an empty map, so
   * its getPromoCode returns null.
   */
  public final HashMap arguments = new HashMap();

  public PromoCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PromoCodeFragmentArgs fromBundle(Bundle bundle) {
    PromoCodeFragmentArgs __args = new PromoCodeFragmentArgs();
    bundle.setClassLoader(PromoCodeFragmentArgs.class.getClassLoader());
    boolean hasPromoCode = bundle.containsKey("promoCode");
    if (hasPromoCode) {
      String promoCode;
      promoCode = bundle.getString("promoCode");
      // A key that is present but mapped to null is an error. A missing key is not an error and
      // falls back to the empty string.
      if (promoCode == null) {
        throw new IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("promoCode", promoCode);
    } else {
      __args.arguments.put("promoCode", "");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public String getPromoCode() {
    return (String) arguments.get("promoCode");
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PromoCodeFragmentArgs that = (PromoCodeFragmentArgs) object;
    // Key presence is compared before the values, so an empty map never equals a filled one, even
    // though both getters could return null.
    if (arguments.containsKey("promoCode") != that.arguments.containsKey("promoCode")) {
      return false;
    }
    if (getPromoCode() != null ? !getPromoCode().equals(that.getPromoCode()) : that.getPromoCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoCodeFragmentArgs{"
        + "promoCode=" + getPromoCode()
        + "}";
  }
}
