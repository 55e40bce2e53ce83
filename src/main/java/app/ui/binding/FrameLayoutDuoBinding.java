/*
 * Holds a FrameLayout root and a second FrameLayout inside it, both handed in by the caller;
 * getRoot returns the outer one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutDuoBinding implements ViewBinding {
    public final FrameLayout frameTop;
    public final FrameLayout rootView;

    public FrameLayoutDuoBinding(FrameLayout rootView, FrameLayout frameTop) {
        this.rootView = rootView;
        this.frameTop = frameTop;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
