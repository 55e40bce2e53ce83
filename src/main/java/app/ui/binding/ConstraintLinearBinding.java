/*
 * Wraps a layout root typed only as ViewGroup; getRoot casts it by variant, 0 as a
 * ConstraintLayout and any other value as a LinearLayout, so a mismatched variant throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLinearBinding implements ViewBinding {
    public final ViewGroup group;
    // Several layouts share this binding; variant selects the root type.
    public final int variant;

    public ConstraintLinearBinding(ViewGroup group, int variant) {
        this.variant = variant;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) group;
            default:
                return (LinearLayout) group;
        }
    }

    public static ConstraintLinearBinding bind(View view) {
        // Always variant 1, so the view must be a LinearLayout; the cast here throws otherwise.
        return new ConstraintLinearBinding((LinearLayout) view, 1);
    }
}
