/*
 * Holds a ConstraintLayout root and one button inside it; both come from the caller through the
 * constructor, since there is no inflate or bind method here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout rootView;

    public ConstraintButtonBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
