/*
 * Holds five child views of a layout whose root type varies by variant. bind looks all five up by
 * id under a FrameLayout root and yields variant 1. The six-argument constructor builds variant 2
 * over a ConstraintLayout holding buttons, text views and a Group. getRoot casts rootGroup by
 * variant, so the root passed in must match it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final View fifthItem;
    public final View firstItem;
    public final View fourthItem;
    public final View secondItem;
    public final ViewGroup rootGroup;
    public final View thirdItem;

    /**
     * In this general constructor the caller chooses variant i and must pass a matching root. The
     * five views are stored in argument order.
     */
    public ItemGroupBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.firstItem = view;
        this.secondItem = view2;
        this.thirdItem = view3;
        this.fourthItem = view4;
        this.fifthItem = view5;
    }

    /**
     * Looks up item_1 through item_5 in order and stops at the first one missing. i tracks the id
     * in progress, so if item_3 is absent the message names item_3. The root must be a
     * FrameLayout.
     */
    public static ItemGroupBinding bind(View rootView) {
        int i = R.id.item_1;
        View firstItem = ViewBindings.findChildViewById(rootView, R.id.item_1);
        if (firstItem != null) {
            i = R.id.item_2;
            View secondItem = ViewBindings.findChildViewById(rootView, R.id.item_2);
            if (secondItem != null) {
                i = R.id.item_3;
                View thirdItem = ViewBindings.findChildViewById(rootView, R.id.item_3);
                if (thirdItem != null) {
                    i = R.id.item_4;
                    View fourthItem = ViewBindings.findChildViewById(rootView, R.id.item_4);
                    if (fourthItem != null) {
                        i = R.id.item_5;
                        View fifthItem = ViewBindings.findChildViewById(rootView, R.id.item_5);
                        if (fifthItem != null) {
                            return new ItemGroupBinding((FrameLayout) rootView, firstItem, secondItem, thirdItem, fourthItem, fifthItem, 1);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Arguments arrive in a different order from the fields: the fourth goes to fifthItem, the
     * fifth to thirdItem, and the Group to fourthItem.
     */
    public ItemGroupBinding(ConstraintLayout rootGroup, AppCompatButton firstItem, AppCompatButton secondItem, AppCompatTextView fifthItem, AppCompatTextView thirdItem, Group fourthItem) {
        this.variant = 2;
        this.rootGroup = rootGroup;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.fifthItem = fifthItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

    /**
     * Valid only for variants 0 and 2. A FrameLayout or LinearLayout root makes this cast throw
     * ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 0:
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        // Maps 0 and 2 to ConstraintLayout, 1 to FrameLayout, and any other value to LinearLayout.
        switch (this.variant) {
            case 0:
                return asConstraintLayout();
            case 1:
                return (FrameLayout) this.rootGroup;
            case 2:
                return asConstraintLayout();
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
