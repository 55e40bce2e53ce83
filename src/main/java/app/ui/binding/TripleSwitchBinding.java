/*
 * Wraps a container and one child view with an int telling getRoot which of three layout classes
 * the container has; the child is only stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TripleSwitchBinding implements ViewBinding {

    // Selects the layout type of the root: 0 frame, 1 constraint, otherwise linear.
    public final int variant;

    public final ViewGroup container;
    public final View child;

    /**
     * Arguments come as variant, child, container; example: variant 1 with a LinearLayout
     * container throws ClassCastException when getRoot casts it to ConstraintLayout.
     */
    public TripleSwitchBinding(int i, View view, ViewGroup viewGroup) {
        this.variant = i;
        this.container = viewGroup;
        this.child = view;
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (FrameLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }
}
