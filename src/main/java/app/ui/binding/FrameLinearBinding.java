/*
 * Wraps a root typed as ViewGroup; getRoot casts it as a FrameLayout for variant 0 and as a
 * LinearLayout for any other variant, throwing ClassCastException on a mismatch.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLinearBinding implements ViewBinding {
    public final ViewGroup group;
    // Several layouts share this binding; variant selects the root type.
    public final int variant;

    public FrameLinearBinding(ViewGroup group, int variant) {
        this.variant = variant;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (FrameLayout) group;
            default:
                return (LinearLayout) group;
        }
    }

    public static FrameLinearBinding bind(View rootView) {
        // bind always uses variant 1, so the view must be a LinearLayout.
        return new FrameLinearBinding((LinearLayout) rootView, 1);
    }
}
