/*
 * Moves from the date-entry screen to the SMS password screen and takes no constructor arguments.
 * Unless a caller adds contentData to the public map, getArguments sends "" for it and
 * getContentData returns null. getActionId supplies the id that NavDirections hands to navigation.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class ActionEnterDateToEnterSmsPasswordMnp implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionEnterDateToEnterSmsPasswordMnp() {
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contentData")) {
      String contentData = (String) arguments.get("contentData");
      // Whatever the caller stored is copied as is; a stored null passes the cast without error
      // and is written as null.
      __result.putString("contentData", contentData);
    } else {
      // The default "" applies only when the key is absent, not when it maps to null.
      __result.putString("contentData", "");
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_enterDateChangeFragment_to_enterSMSPasswordMNPFragment;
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
    app.mnp.navigation.ActionEnterDateToEnterSmsPasswordMnp that = (app.mnp.navigation.ActionEnterDateToEnterSmsPasswordMnp) object;
    // Two fresh instances are equal: neither holds the key, and both getContentData calls return
    // null.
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
    result = 31 * result + (getContentData() != null ? getContentData().hashCode() : 0);
    result = 31 * result + R.id.action_enterDateChangeFragment_to_enterSMSPasswordMNPFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionEnterDateChangeFragmentToEnterSMSPasswordMNPFragment(actionId=2131361892){"
        + "contentData=" + getContentData()
        + "}";
  }
}
