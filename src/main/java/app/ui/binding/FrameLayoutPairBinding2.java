/*
 * Holds an outer FrameLayout root and an inner FrameLayout, both passed in by the caller; getRoot
 * returns the outer one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutPairBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout frameTop;

    public FrameLayoutPairBinding2(FrameLayout rootView, FrameLayout frameTop) {
        this.rootView = rootView;
        this.frameTop = frameTop;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
