/*
 * Reads the destination's arguments back out of a Bundle, requiring a non-null string under
 * "contentData". fromBundle is the only place here that fills the map. An instance made with new
 * has an empty map and returns null from getContentData.
 */
package app.mnp.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


public final class EnterSmsPasswordMnpArgs implements NavArgs {
    public final HashMap contentDataArgs = new HashMap();

    public static EnterSmsPasswordMnpArgs fromBundle(Bundle bundle) {
        EnterSmsPasswordMnpArgs delegateEnterSmsPasswordMnpArgs = new EnterSmsPasswordMnpArgs();
        // The Bundle's class loader is set to this class's loader before any value is read, so
        // unparcelling uses the app's classes.
        bundle.setClassLoader(EnterSmsPasswordMnpArgs.class.getClassLoader());
        // A missing key and a key mapped to null are rejected separately, each with its own
        // IllegalArgumentException message.
        if (!bundle.containsKey("contentData")) {
            throw new IllegalArgumentException(
                    "Required argument \"contentData\" is missing and does not have an android:defaultValue");
        }
        String contentData = bundle.getString("contentData");
        if (contentData == null) {
            throw new IllegalArgumentException(
                    "Argument \"contentData\" is marked as non-null but was passed a null value.");
        }
        delegateEnterSmsPasswordMnpArgs.contentDataArgs.put("contentData", contentData);
        return delegateEnterSmsPasswordMnpArgs;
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
        EnterSmsPasswordMnpArgs delegateEnterSmsPasswordMnpArgs = (EnterSmsPasswordMnpArgs) obj;
        // The same rule as the action class applies: the key must be present on both sides or
        // absent on both, and then the strings must match by equals.
        if (this.contentDataArgs.containsKey("contentData") != delegateEnterSmsPasswordMnpArgs.contentDataArgs.containsKey("contentData")) {
            return false;
        }
        if (getContentData() != null) {
            if (!getContentData().equals(delegateEnterSmsPasswordMnpArgs.getContentData())) {
                return false;
            }
            return z;
        } else if (delegateEnterSmsPasswordMnpArgs.getContentData() != null) {
            return false;
        } else {
            return z;
        }
    }

    @Override
    public final int hashCode() {
        // Unlike the action class, this hash leaves out the action id: a string with hash h gives
        // 31 + h, and null content gives 31.
        return 31 + (getContentData() != null ? getContentData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EnterSMSPasswordMNPFragmentArgs{contentData=" + getContentData() + "}";
    }
}
