/*
 * Wraps a container and one child view with an int telling getRoot whether the container is a
 * frame layout or a linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameOrLinearBinding implements ViewBinding {

    // Selects the layout type of the root: 0 frame, otherwise linear.
    public final int variant;

    public final ViewGroup container;
    public final View child;

    /**
     * Arguments arrive as variant, child, container, the reverse of the field order; swapping them
     * still compiles when a ViewGroup is passed as the child.
     */
    public FrameOrLinearBinding(int i, View view, ViewGroup viewGroup) {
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
            default:
                return (LinearLayout) viewGroup;
        }
    }
}
