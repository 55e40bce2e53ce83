/*
 * Holds an already-found constraint-layout root together with its button and returns that root
 * from getRoot; nothing is inflated or looked up here, so the caller must supply both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AppButtonLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public AppButtonLayoutBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        this.root = constraintLayout;
        this.button = appCompatButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
