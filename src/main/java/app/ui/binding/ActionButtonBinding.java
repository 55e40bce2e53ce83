/*
 * Holds a layout whose root is a ConstraintLayout containing one AppCompatButton. The caller
 * supplies both views; this binding looks up nothing itself, and getRoot returns the layout rather
 * than the button.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton actionButton;

    public ActionButtonBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.rootLayout = constraintLayout;
        this.actionButton = appCompatButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
