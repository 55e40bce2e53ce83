/*
 * Describes the move from the confirm screen back to the agreement screen, which needs a
 * contentData string from its caller. The constructor stores it in the arguments map, and
 * getArguments copies it into the Bundle under the same key. equals and hashCode compare by it,
 * and hashCode also mixes in the action id.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class ActionConfirmMnpToAgreementMnp implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionConfirmMnpToAgreementMnp(String contentData) {
    // Null fails here, when the action is built, rather than later; an empty string is accepted
    // and sent as "".
    if (contentData == null) {
      throw new IllegalArgumentException("Argument \"contentData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("contentData", contentData);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // No default follows: if the key were taken out of the public map, the Bundle would carry no
    // contentData.
    if (arguments.containsKey("contentData")) {
      String contentData = (String) arguments.get("contentData");
      __result.putString("contentData", contentData);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_confirmMNPFragment_to_agreementMNPFragment;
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
    app.mnp.navigation.ActionConfirmMnpToAgreementMnp that = (app.mnp.navigation.ActionConfirmMnpToAgreementMnp) object;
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
    // Example: for contentData "" the hash is 31 * (31 + 0) + action id, as "".hashCode() is 0.
    result = 31 * result + (getContentData() != null ? getContentData().hashCode() : 0);
    result = 31 * result + R.id.action_confirmMNPFragment_to_agreementMNPFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionConfirmMNPFragmentToAgreementMNPFragment(actionId=2131361884){"
        + "contentData=" + getContentData()
        + "}";
  }
}
