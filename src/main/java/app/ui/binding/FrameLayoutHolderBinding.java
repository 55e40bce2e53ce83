/*
 * Wraps a FrameLayout root shared by several layouts; getRoot and getFrameLayout return the same
 * view for every variant, so variant does not change behaviour here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutHolderBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    // Several layouts share this binding; every variant has a FrameLayout root.
    public final int variant;

    public FrameLayoutHolderBinding(FrameLayout frameLayout, int variant) {
        this.variant = variant;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        // Both branches return frameLayout, so any variant value works.
        switch (variant) {
            case 0:
                return frameLayout;
            default:
                return frameLayout;
        }
    }

    public final FrameLayout getFrameLayout() {
        return frameLayout;
    }
}
