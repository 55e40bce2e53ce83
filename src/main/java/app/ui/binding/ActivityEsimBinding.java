/*
 * Binds the eSIM activity layout, whose only resolved child is a FrameLayout container. The
 * inflate overloads build the tree and bind checks for the container, throwing with its resource
 * name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for activity_esim: the container the eSIM screens are put in.
 */
public final class ActivityEsimBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Child FrameLayout found by R.id.container; it is held separately from rootView.
     */
    public final FrameLayout container;

    public ActivityEsimBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityEsimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; addView runs only when attachToParent is true and then
     * needs a non-null parent.
     */
    public static ActivityEsimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_esim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the container up; a missing id is reported.
     */
    public static ActivityEsimBinding bind(View rootView) {
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            // The resource name is resolved only on failure; getResourceName throws
            // Resources.NotFoundException for an id it does not know.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens after the lookup, so a non-FrameLayout root fails with
        // ClassCastException only when the container exists.
        return new ActivityEsimBinding((FrameLayout) rootView, container);
    }
}
