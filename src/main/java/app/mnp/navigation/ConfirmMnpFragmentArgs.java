/*
 * Reads the confirm screen's arguments out of a Bundle through fromBundle, which requires the
 * contentData key and a non-null String under it. The parsed value is kept in the public arguments
 * map and read back by getContentData. equals and hashCode use only that entry, so two parses of
 * equal strings compare equal.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


public final class ConfirmMnpFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public ConfirmMnpFragmentArgs() {
  }

  public static app.mnp.navigation.ConfirmMnpFragmentArgs fromBundle(Bundle bundle) {
    app.mnp.navigation.ConfirmMnpFragmentArgs __result = new app.mnp.navigation.ConfirmMnpFragmentArgs();
    // The class loader is set before any value is read; Bundle uses it when unparcelling its
    // contents.
    bundle.setClassLoader(app.mnp.navigation.ConfirmMnpFragmentArgs.class.getClassLoader());
    // An absent key and a null value raise separate messages, both as IllegalArgumentException.
    if (bundle.containsKey("contentData")) {
      String contentData;
      contentData = bundle.getString("contentData");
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
    app.mnp.navigation.ConfirmMnpFragmentArgs that = (app.mnp.navigation.ConfirmMnpFragmentArgs) object;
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
    // Example: contentData "ab" gives 31 * 1 + 3105 = 3136, as "ab".hashCode() is 97 * 31 + 98 =
    // 3105.
    result = 31 * result + (getContentData() != null ? getContentData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmMNPFragmentArgs{"
        + "contentData=" + getContentData()
        + "}";
  }
}
