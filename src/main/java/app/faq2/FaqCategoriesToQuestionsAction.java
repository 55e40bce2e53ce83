/*
 * Navigation action from the FAQ categories screen to the questions screen, carrying the chosen
 * category's id and name. The constructor fills the arguments map and getArguments copies it into
 * a Bundle for the navigation library. The getters, equals, hashCode and toString all read back
 * from that same map.
 */
package app.faq2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import ru.telrazo.app.R;

public class FaqCategoriesToQuestionsAction implements NavDirections {
    public final HashMap arguments;

    /**
     * categoryId is stored before the null check, but a null categoryName throws
     * IllegalArgumentException, so the constructor never returns an action missing either entry.
     */
    public FaqCategoriesToQuestionsAction(int categoryId, String categoryName) {
        this.arguments = new HashMap();
        this.arguments.put("categoryId", Integer.valueOf(categoryId));
        if (categoryName == null) {
            throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("categoryName", categoryName);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey checks skip only keys absent from the map. After construction both keys
        // are present, so the Bundle gets both, for example categoryId 3 and categoryName
        // "Billing".
        if (arguments.containsKey("categoryId")) {
            int categoryId = (Integer) arguments.get("categoryId");
            __result.putInt("categoryId", categoryId);
        }
        if (arguments.containsKey("categoryName")) {
            String categoryName = (String) arguments.get("categoryName");
            __result.putString("categoryName", categoryName);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_faqCategories_to_faqQuestions;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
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
        FaqCategoriesToQuestionsAction that = (FaqCategoriesToQuestionsAction) object;
        // Two actions are equal when both entries match. The action id is not compared, because
        // equal classes already return the same constant.
        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != that.getCategoryId()) {
            return false;
        }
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
        // hashCode mixes in the action id as well. For categoryId 5 the first step gives 31 * 1 +
        // 5 = 36, which is multiplied by 31 before the name's hash is added.
        result = 31 * result + getCategoryId();
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionFaqCategoriesToFaqQuestions(actionId=" + getActionId() + "){"
                +"categoryId=" + getCategoryId()
                +", categoryName=" + getCategoryName()
                +"}";
    }
}
