/*
 * Wraps a container and one view with an int telling getRoot whether the container is a frame
 * layout or a linear layout; the view is only stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableFrameBinding implements ViewBinding {

    // Selects the layout type of the root: 0 frame, otherwise linear.
    public final int variant;

    public final ViewGroup container;
    public final View view;

    /**
     * Takes variant, view, container in that order; any variant other than 0 makes getRoot cast
     * the container to LinearLayout.
     */
    public SwitchableFrameBinding(int i, View view, ViewGroup viewGroup) {
        this.variant = i;
        this.container = viewGroup;
        this.view = view;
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
