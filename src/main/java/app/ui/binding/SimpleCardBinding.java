/*
 * Holds two child views over a root group whose type is fixed by variant: 0 means a CardView, and
 * any other value means a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SimpleCardBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final View firstView;
    public final View secondView;
    public final ViewGroup rootGroup;

    /**
     * The caller must pass a root that matches variant i. getRoot casts it, and a mismatch throws
     * ClassCastException.
     */
    public SimpleCardBinding(ViewGroup viewGroup, View view, View view2, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (CardView) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
