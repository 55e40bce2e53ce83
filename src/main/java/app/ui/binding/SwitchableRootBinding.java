/*
 * Wraps one container view and an int naming its layout class, letting getRoot cast it back to a
 * constraint, linear or frame layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableRootBinding implements ViewBinding {

    // Selects the layout type of the root: 0 constraint, 1 linear, otherwise frame.
    public final int variant;

    public final ViewGroup container;

    public SwitchableRootBinding(ViewGroup viewGroup, int i) {
        this.variant = i;
        this.container = viewGroup;
    }

    /**
     * Casts an existing view to LinearLayout and stores variant 1, so getRoot later takes the
     * linear branch; a view of another class throws ClassCastException here.
     */
    public static SwitchableRootBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        return new SwitchableRootBinding(linearLayout, 1);
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (LinearLayout) viewGroup;
            default:
                return (FrameLayout) viewGroup;
        }
    }
}
