/*
 * Rebuilds the questions screen's arguments from a Bundle. fromBundle requires both categoryId and
 * categoryName and stores them in the arguments map. It throws IllegalArgumentException when
 * either key is missing or the name is null. The getters, equals, hashCode and toString then read
 * that map.
 */
package app.faq2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FaqQuestionsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public FaqQuestionsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static app.faq2.FaqQuestionsFragmentArgs fromBundle(Bundle bundle) {
        app.faq2.FaqQuestionsFragmentArgs __result = new app.faq2.FaqQuestionsFragmentArgs();
        bundle.setClassLoader(app.faq2.FaqQuestionsFragmentArgs.class.getClassLoader());
        // categoryId is checked first, so a Bundle lacking both keys reports the missing id, not
        // the name.
        if (bundle.containsKey("categoryId")) {
            int categoryId;
            categoryId = bundle.getInt("categoryId");
            __result.arguments.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryName")) {
            String categoryName;
            categoryName = bundle.getString("categoryName");
            // A key that is present but maps to null still fails: containsKey is true, getString
            // returns null, and this check throws.
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("categoryName", categoryName);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
        // Only instances from fromBundle hold values. On one from the public constructor, the
        // empty map makes this unboxing throw NullPointerException.
        return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    public String getCategoryName() {
        return (String) arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        app.faq2.FaqQuestionsFragmentArgs that = (app.faq2.FaqQuestionsFragmentArgs) object;
        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != that.getCategoryId()) {
            return false;
        }
        // Once the ids match, names are compared with equals, and two null names count as equal.
        if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For categoryId 2 and a name whose hashCode is h, the result is 31 * (31 + 2) + h = 1023
        // + h.
        result = 31 * result + getCategoryId();
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "FaqQuestionsFragmentArgs{"
                +"categoryId=" + getCategoryId()
                +", categoryName=" + getCategoryName()
                +"}";
    }

}
