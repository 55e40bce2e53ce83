/*
 * Pairs a constraint-layout root with a single text view named label, both found by the caller,
 * and exposes the layout through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView label;

    public ConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
