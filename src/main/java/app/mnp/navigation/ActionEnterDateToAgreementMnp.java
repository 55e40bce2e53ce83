/*
 * Carries a required contentData string from the date-entry screen to the agreement screen, given
 * at construction. The string lives in the public arguments map, and getArguments and
 * getContentData both read it from there. equals compares presence of the key before comparing
 * values.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class ActionEnterDateToAgreementMnp implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionEnterDateToAgreementMnp(String contentData) {
    // Rejecting null here means a freshly built instance never returns null from getContentData.
    if (contentData == null) {
      throw new IllegalArgumentException("Argument \"contentData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("contentData", contentData);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key check matters only if the public map was changed after construction, since the
    // constructor always puts the key.
    if (arguments.containsKey("contentData")) {
      String contentData = (String) arguments.get("contentData");
      __result.putString("contentData", contentData);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_enterDateChangeFragment_to_agreementMNPFragment;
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
    app.mnp.navigation.ActionEnterDateToAgreementMnp that = (app.mnp.navigation.ActionEnterDateToAgreementMnp) object;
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
    // Example: contentData "a" gives 31 * (31 + 97) + action id, that is 3968 plus the action id,
    // since "a".hashCode() is 97.
    result = 31 * result + (getContentData() != null ? getContentData().hashCode() : 0);
    result = 31 * result + R.id.action_enterDateChangeFragment_to_agreementMNPFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionEnterDateChangeFragmentToAgreementMNPFragment(actionId=2131361891){"
        + "contentData=" + getContentData()
        + "}";
  }
}
