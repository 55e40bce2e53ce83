/*
 * Wraps the main activity layout and exposes only its FrameLayout root. bind does no child
 * lookups, so a missing view id cannot be reported here. The only checks are for a null root and
 * for the root's class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import ru.telrazo.app.R;

/**
 * Views of activity_main.xml: only the root (the main graph's host is declared in the layout).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Stands in for the per-id checks of the other bindings; without it the cast below would
        // accept null and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new ActivityMainBinding((FrameLayout) rootView);
    }
}
