/*
 * Rebuilds the agreement screen's arguments from a received Bundle through fromBundle, the only
 * method here that fills the map. fromBundle throws IllegalArgumentException unless the Bundle
 * holds a non-null contentData, so every instance it returns has a value for getContentData.
 * Unlike the action classes, hashCode here covers only contentData.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


public final class AgreementMnpFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public AgreementMnpFragmentArgs() {
  }

  /**
   * A null bundle fails with NullPointerException at setClassLoader, before any argument check.
   */
  public static app.mnp.navigation.AgreementMnpFragmentArgs fromBundle(Bundle bundle) {
    app.mnp.navigation.AgreementMnpFragmentArgs __result = new app.mnp.navigation.AgreementMnpFragmentArgs();
    bundle.setClassLoader(app.mnp.navigation.AgreementMnpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentData")) {
      String contentData;
      contentData = bundle.getString("contentData");
      // A key that is present but null fails here, with a different message from the missing-key
      // case below.
      if (contentData == null) {
        throw new IllegalArgumentException("Argument \"contentData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentData", contentData);
    } else {
      throw new IllegalArgumentException("Required argument \"contentData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getContentData() {
    return (String) arguments.get("contentData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    app.mnp.navigation.AgreementMnpFragmentArgs that = (app.mnp.navigation.AgreementMnpFragmentArgs) object;
    if (arguments.containsKey("contentData") != that.arguments.containsKey("contentData")) {
        return false;
    }
    if (getContentData() != null ? !getContentData().equals(that.getContentData()) : that.getContentData() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: contentData "" hashes to 31 * 1 + 0 = 31, the same as an instance whose map is
    // empty.
    result = 31 * result + (getContentData() != null ? getContentData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AgreementMNPFragmentArgs{"
        + "contentData=" + getContentData()
        + "}";
  }
}
