/*
 * Holds a container, a divider, a label, a separator and an untyped tag, with an int that tells
 * getRoot whether the container is a constraint layout or a linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableHolderBinding implements ViewBinding {

    // Selects the layout type of the root: 0 constraint, otherwise linear.
    public final int variant;

    public final ViewGroup container;
    public final View divider;
    public final TextView label;
    public final View separator;
    /**
     * Typed as Object, so callers must cast it themselves; the binding never reads it.
     */
    public final Object tag;

    /**
     * Here the variant is the last argument; example: variant 0 with a LinearLayout container
     * makes getRoot throw ClassCastException.
     */
    public SwitchableHolderBinding(ViewGroup viewGroup, View view, TextView textView, View view2, Object object, int i) {
        this.variant = i;
        this.container = viewGroup;
        this.divider = view;
        this.label = textView;
        this.separator = view2;
        this.tag = object;
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }
}
