/*
 * Reads the details screen's argument back out of a Bundle. fromBundle fills a fresh instance by
 * copying questionId into the arguments map, or throws if the key is absent. getQuestionId,
 * equals, hashCode and toString all read that map.
 */
package app.faq2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FaqDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public FaqDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static app.faq2.FaqDetailsFragmentArgs fromBundle(Bundle bundle) {
        app.faq2.FaqDetailsFragmentArgs __result = new app.faq2.FaqDetailsFragmentArgs();
        bundle.setClassLoader(app.faq2.FaqDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("questionId")) {
            int questionId;
            questionId = bundle.getInt("questionId");
            __result.arguments.put("questionId", questionId);
        } else {
            // There is no default value, so a Bundle without questionId fails here instead of
            // yielding an object.
            throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
        // On an instance made with the public constructor the map is empty, and unboxing the
        // missing value throws NullPointerException.
        return (int) arguments.get("questionId");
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
        app.faq2.FaqDetailsFragmentArgs that = (app.faq2.FaqDetailsFragmentArgs) object;
        if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
            return false;
        }
        if (getQuestionId() != that.getQuestionId()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For questionId 7 the result is 31 * 1 + 7 = 38.
        result = 31 * result + getQuestionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "FaqDetailsFragmentArgs{"
                +"questionId=" + getQuestionId()
                +"}";
    }

}
