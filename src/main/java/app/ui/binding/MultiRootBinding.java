/*
 * Holds two views from layouts with different roots; getRoot returns firstView cast by variant:
 * FrameLayout for 0, TextView for 1, LinearLayout for any other value. A variant that does not
 * match the view's real type throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MultiRootBinding implements ViewBinding {
    public final View firstView;
    public final View secondView;
    // Several layouts share this binding; variant selects the root type.
    public final int variant;

    public MultiRootBinding(View firstView, View secondView, int variant) {
        this.variant = variant;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (FrameLayout) firstView;
            case 1:
                return (TextView) firstView;
            default:
                return (LinearLayout) firstView;
        }
    }
}
