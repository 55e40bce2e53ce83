/*
 * Rebuilds the four arguments of a news details screen from a Bundle and exposes them through
 * typed getters. fromBundle fills the map by checking titleText, isPromoNew, contentData and
 * imageLink in that order. It throws IllegalArgumentException on the first key that is missing,
 * or, for the strings, present but null. An instance returned by fromBundle therefore holds all
 * four values. The getters cast map entries back to their types, and equals, hashCode and toString
 * read only through those getters.
 */
package app.directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import compat.ArgumentChecker;

public final class NewsDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; holds three Strings and a boxed Boolean for isPromoNew once fromBundle
   * has run.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
    // titleText is checked through ArgumentChecker.hasArgument, with this class passed in, while
    // the other three keys use Bundle.containsKey directly.
    if (ArgumentChecker.hasArgument(NewsDetailsFragmentArgs.class, bundle, "titleText")) {
      String titleText;
      titleText = bundle.getString("titleText");
      // A key that is present but holds null is rejected separately from a missing key, with a
      // different message, so callers can tell the two cases apart.
      if (titleText == null) {
        throw new IllegalArgumentException("Argument \"titleText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("titleText", titleText);
    } else {
      throw new IllegalArgumentException("Required argument \"titleText\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getBoolean returns false for an absent key, so presence is checked first; without
    // this check a missing flag would silently read as false instead of failing.
    if (bundle.containsKey("isPromoNew")) {
      boolean isPromoNew;
      isPromoNew = bundle.getBoolean("isPromoNew");
      // The primitive is autoboxed to Boolean here, and isPromoNew unboxes it on every read.
      __result.arguments.put("isPromoNew", isPromoNew);
    } else {
      throw new IllegalArgumentException("Required argument \"isPromoNew\" is missing and does not have an android:defaultValue");
    }
    // The checks run in a fixed order, so with several keys missing, only the first one in this
    // sequence is reported.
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
    if (bundle.containsKey("imageLink")) {
      String imageLink;
      imageLink = bundle.getString("imageLink");
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageLink", imageLink);
    } else {
      throw new IllegalArgumentException("Required argument \"imageLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getContentData() {
    return (String) arguments.get("contentData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageLink() {
    return (String) arguments.get("imageLink");
  }

  @SuppressWarnings("unchecked")
  public boolean isPromoNew() {
    // Unboxes the stored Boolean; if the map has no "isPromoNew" entry, the null unboxing throws
    // NullPointerException, which equals, hashCode and toString inherit because they call this
    // getter.
    return (boolean) arguments.get("isPromoNew");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitleText() {
    return (String) arguments.get("titleText");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewsDetailsFragmentArgs that = (NewsDetailsFragmentArgs) object;
    // Each argument follows the same two-step pattern: presence is compared first, then the value,
    // with two null strings counting as equal.
    if (arguments.containsKey("titleText") != that.arguments.containsKey("titleText")) {
      return false;
    }
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    if (arguments.containsKey("isPromoNew") != that.arguments.containsKey("isPromoNew")) {
      return false;
    }
    // A plain comparison is enough here because the getter returns a primitive boolean.
    if (isPromoNew() != that.isPromoNew()) {
      return false;
    }
    if (arguments.containsKey("contentData") != that.arguments.containsKey("contentData")) {
      return false;
    }
    if (getContentData() != null ? !getContentData().equals(that.getContentData()) : that.getContentData() != null) {
      return false;
    }
    if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
      return false;
    }
    if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    // The flag contributes 1 or 0. For example, with only isPromoNew present and true: 1, then
    // 31*1+0=31, then 31*31+1=962, then 31*962+0=29822, then 31*29822+0=924482.
    result = 31 * result + (isPromoNew() ? 1 : 0);
    result = 31 * result + (getContentData() != null ? getContentData().hashCode() : 0);
    result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsDetailsFragmentArgs{"
        + "titleText=" + getTitleText()
        + ", isPromoNew=" + isPromoNew()
        + ", contentData=" + getContentData()
        + ", imageLink=" + getImageLink()
        + "}";
  }
}
