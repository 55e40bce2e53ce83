/*
 * Holds the tutorial SIM screen's navigation argument in a map keyed by "fromDeeplink". fromBundle
 * fills the entry and defaults it to false when the Bundle lacks the key. The getter, equals,
 * hashCode and toString all read that entry.
 */
package app.tutorial.sim;

import androidx.navigation.NavArgs;

import android.os.Bundle;


import java.util.HashMap;

public final class TutorialSimFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public TutorialSimFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TutorialSimFragmentArgs fromBundle(Bundle bundle) {
    TutorialSimFragmentArgs __args = new TutorialSimFragmentArgs();
    bundle.setClassLoader(TutorialSimFragmentArgs.class.getClassLoader());
    boolean hasFromDeeplink = bundle.containsKey("fromDeeplink");
    if (hasFromDeeplink) {
      boolean fromDeeplink;
      fromDeeplink = bundle.getBoolean("fromDeeplink");
      __args.arguments.put("fromDeeplink", Boolean.valueOf(fromDeeplink));
    } else {
      __args.arguments.put("fromDeeplink", Boolean.valueOf(false));
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromDeeplink() {
    // The cast unboxes the map value, so this getter expects the key to be set, as fromBundle
    // always does. On an instance from the bare constructor the value is null, and unboxing it
    // throws NullPointerException.
    return (boolean) arguments.get("fromDeeplink");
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
    TutorialSimFragmentArgs that = (TutorialSimFragmentArgs) object;
    // When both maps lack the key, this check passes and the getter calls below run on null
    // values.
    if (arguments.containsKey("fromDeeplink") != that.arguments.containsKey("fromDeeplink")) {
      return false;
    }
    if (getFromDeeplink() != that.getFromDeeplink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With result starting at 1, the hash is 31 * 1 + 1 = 32 for true and 31 * 1 + 0 = 31 for
    // false.
    result = 31 * result + (getFromDeeplink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TutorialSimFragmentArgs{"
        + "fromDeeplink=" + getFromDeeplink()
        + "}";
  }
}
