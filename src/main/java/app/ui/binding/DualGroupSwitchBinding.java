/*
 * Carries two view groups plus an int that tells getRoot which layout class the first group is;
 * the second group is only stored for callers.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DualGroupSwitchBinding implements ViewBinding {

    // Selects the layout type of the root: 0 frame, otherwise linear.
    public final int variant;

    public final ViewGroup firstContainer;

    public final ViewGroup secondContainer;

    /**
     * The variant comes last here; firstContainer must match it, since getRoot casts that group
     * and never looks at secondContainer.
     */
    public DualGroupSwitchBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int i) {
        this.variant = i;
        this.firstContainer = viewGroup;
        this.secondContainer = viewGroup2;
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.firstContainer;
        switch (i) {
            case 0:
                return (FrameLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }
}
