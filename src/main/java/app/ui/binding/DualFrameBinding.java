/*
 * Holds two frame layouts handed in by the caller and returns the first one as the root; the
 * second is reachable only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DualFrameBinding implements ViewBinding {

    public final FrameLayout frame;

    public final FrameLayout secondFrame;

    public DualFrameBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.frame = frameLayout;
        this.secondFrame = frameLayout2;
    }

    @Override
    public final View getRoot() {
        return frame;
    }
}
