/*
 * Inflates the bottom progress item and can add it to a parent. It confirms the layout contains a
 * CircularProgressIndicator with id progress before wrapping the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BottomProgressBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public BottomProgressBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static BottomProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params.
        // attachToParent then decides whether the view is added, so parent must be non-null when
        // it is true.
        View root = layoutInflater.inflate(R.layout.item_bottom_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (((CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress)) != null) {
            return new BottomProgressBinding((FrameLayout) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progress)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
