/*
 * Holds one inner view inside a root group typed by variant: 0 for FrameLayout, any other value
 * for LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableContainerBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final View innerView;
    public final ViewGroup rootGroup;

    /**
     * Here variant comes first and the root last. The root must match the variant, or getRoot
     * throws ClassCastException.
     */
    public SwitchableContainerBinding(int i, View view, ViewGroup viewGroup) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.innerView = view;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
