/*
 * Wraps a single root group that holds no child views, typed by variant. Variants 0 and 1 are
 * FrameLayouts, and any other value is treated as a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final ViewGroup rootGroup;

    public FrameContainerBinding(ViewGroup viewGroup, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
    }

    /**
     * Casts whatever the variant is, so it throws ClassCastException when the root is a
     * LinearLayout. Use it only for variants 0 and 1.
     */
    public final FrameLayout asFrameLayout() {
        switch (this.variant) {
            case 0:
            default:
                return (FrameLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return asFrameLayout();
            case 1:
                return asFrameLayout();
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
