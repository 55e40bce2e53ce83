/*
 * Stores a primary and a secondary view plus an int that tells getRoot which class the primary
 * view has; the secondary view is carried but never returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableViewBinding implements ViewBinding {

    // Selects the type of the root view: 0 frame, 1 text, otherwise linear.
    public final int variant;

    public final View primaryView;
    public final View secondaryView;

    public SwitchableViewBinding(View view, View view2, int i) {
        this.variant = i;
        this.primaryView = view;
        this.secondaryView = view2;
    }

    /**
     * Example: variant 1 returns the primary view as a TextView, while 5 takes the default branch
     * and casts it to LinearLayout.
     */
    @Override
    public final View getRoot() {
        int i = this.variant;
        View view = this.primaryView;
        switch (i) {
            case 0:
                return (FrameLayout) view;
            case 1:
                return (TextView) view;
            default:
                return (LinearLayout) view;
        }
    }
}
