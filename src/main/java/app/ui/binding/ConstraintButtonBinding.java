package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import z1.a_2;

/**
 * Binds a ConstraintLayout root that holds a single button.
 */
public final class ConstraintButtonBinding implements a_2 {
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
