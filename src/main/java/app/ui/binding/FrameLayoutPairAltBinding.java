/*
 * Holds a frame layout root and a second frame layout, both supplied by the caller; getRoot
 * returns the first, and nothing here checks or inflates either view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutPairAltBinding implements ViewBinding {

    public final FrameLayout container;

    public final FrameLayout secondContainer;

    public FrameLayoutPairAltBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.container = frameLayout;
        this.secondContainer = frameLayout2;
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
