/*
 * Holds a left and a right frame layout passed in by the caller and returns the left one from
 * getRoot; the right one is only kept as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public FramePairBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
    }

    @Override
    public final View getRoot() {
        return leftFrame;
    }
}
