/*
 * Describes the move from the agreement screen to the confirm screen as an androidx NavDirections.
 * getActionId names the graph action, and getArguments turns the arguments map into the Bundle
 * sent along. The constructor fills nothing, so contentData is present only if a caller puts it
 * into the public map.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.telrazo.app.R;

public final class ActionAgreementMnpToConfirmMnp implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionAgreementMnpToConfirmMnp() {
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contentData")) {
      String contentData = (String) arguments.get("contentData");
      __result.putString("contentData", contentData);
    } else {
      // Writing "" when the key is absent means the Bundle always carries contentData, so the
      // presence checks in this package's fromBundle methods pass.
      __result.putString("contentData", "");
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_agreementMNPFragment_to_confirmMNPFragment;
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
    app.mnp.navigation.ActionAgreementMnpToConfirmMnp that = (app.mnp.navigation.ActionAgreementMnpToConfirmMnp) object;
    // Key presence is compared before values, so an instance without the key differs from one
    // holding the key mapped to null, though getContentData returns null for both.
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
    // Example: with no contentData the result is 31 * (31 * 1 + 0) + action id, that is 961 plus
    // the action id.
    result = 31 * result + R.id.action_agreementMNPFragment_to_confirmMNPFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionAgreementMNPFragmentToConfirmMNPFragment(actionId=2131361849){"
        + "contentData=" + getContentData()
        + "}";
  }
}
