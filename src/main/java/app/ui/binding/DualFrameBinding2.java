/*
 * Holds two FrameLayouts supplied by the caller and reports the first one as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DualFrameBinding2 implements ViewBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;

    public DualFrameBinding2(FrameLayout firstFrame, FrameLayout secondFrame) {
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    @Override
    public final View getRoot() {
        return this.firstFrame;
    }
}
