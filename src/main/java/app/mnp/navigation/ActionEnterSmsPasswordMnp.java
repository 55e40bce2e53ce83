/*
 * Describes one navigation action that carries a single required string argument under the key
 * "contentData". The constructor rejects null and stores the value in a map. getArguments copies
 * it into a Bundle under the same key for the destination to read. Equality and hashing compare
 * that value together with the action's resource id.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import java.util.HashMap;

import ru.telrazo.app.R;

public final class ActionEnterSmsPasswordMnp implements NavDirections {
    public final HashMap contentDataArgs;

    /**
     * A null argument throws IllegalArgumentException, so a constructed instance holds a non-null
     * string unless the public map is changed afterwards.
     */
    public ActionEnterSmsPasswordMnp(String str) {
        HashMap hashMap = new HashMap();
        this.contentDataArgs = hashMap;
        if (str != null) {
            hashMap.put("contentData", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"contentData\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.contentDataArgs.containsKey("contentData")) {
            bundle.putString("contentData", (String) this.contentDataArgs.get("contentData"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_enterChangeNumberFragment_to_enterSMSPasswordMNPFragment;
    }

    public final String getContentData() {
        return (String) this.contentDataArgs.get("contentData");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionEnterSmsPasswordMnp actionEnterSmsPasswordMnp = (ActionEnterSmsPasswordMnp) obj;
        // Two actions are equal only when both have or both lack the key and their strings match
        // by equals, so two built from the same string compare equal.
        if (this.contentDataArgs.containsKey("contentData") != actionEnterSmsPasswordMnp.contentDataArgs.containsKey("contentData")) {
            return false;
        }
        if (getContentData() != null) {
            if (!getContentData().equals(actionEnterSmsPasswordMnp.getContentData())) {
                return false;
            }
            return z;
        } else if (actionEnterSmsPasswordMnp.getContentData() != null) {
            return false;
        } else {
            return z;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * (31 + contentHash) + actionId, and with no content it is 961 plus the
        // id.
        return 31 * (31 + (getContentData() != null ? getContentData().hashCode() : 0))
                + R.id.action_enterChangeNumberFragment_to_enterSMSPasswordMNPFragment;
    }

    @Override
    public final String toString() {
        // The text embeds a numeric id literal rather than reading the resource constant used by
        // getActionId.
        return "ActionEnterChangeNumberFragmentToEnterSMSPasswordMNPFragment(actionId=2131361890){contentData="
                + getContentData() + "}";
    }
}
