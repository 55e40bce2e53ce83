/*
 * Navigation action from the questions screen to the details screen, carrying one questionId. The
 * constructor always stores it, and getArguments puts it into a Bundle under the same key that
 * FaqDetailsFragmentArgs.fromBundle reads. equals, hashCode and toString read it from the map.
 */
package app.faq2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public class FaqQuestionsToDetailsAction implements NavDirections {
    public final HashMap arguments;

    public FaqQuestionsToDetailsAction(int questionId) {
        this.arguments = new HashMap();
        this.arguments.put("questionId", Integer.valueOf(questionId));
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always puts the key, so for objects it builds the Bundle always gets
        // questionId.
        if (arguments.containsKey("questionId")) {
            int questionId = (Integer) arguments.get("questionId");
            __result.putInt("questionId", questionId);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_faqQuestions_to_faqDetails;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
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
        FaqQuestionsToDetailsAction that = (FaqQuestionsToDetailsAction) object;
        if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
            return false;
        }
        // Only questionId is compared, because equal classes already imply the same action id.
        if (getQuestionId() != that.getQuestionId()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For questionId 4 the first step gives 31 + 4 = 35, and the action id is then added to 35
        // * 31.
        result = 31 * result + getQuestionId();
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionFaqQuestionsToFaqDetails(actionId=" + getActionId() + "){"
                +"questionId=" + getQuestionId()
                +"}";
    }
}
