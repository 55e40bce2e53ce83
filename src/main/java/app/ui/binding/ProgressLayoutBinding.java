/*
 * Holds a constraint-layout root and the progress view placed in it, both found by the caller;
 * getRoot returns the layout, and the progress view is reached directly through its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.telrazo.app.main.view.ParallProgressView;
import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ParallProgressView progressView;

    public ProgressLayoutBinding(ConstraintLayout constraintLayout, ParallProgressView parallProgressView) {
        this.root = constraintLayout;
        this.progressView = parallProgressView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
