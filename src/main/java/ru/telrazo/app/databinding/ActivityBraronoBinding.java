/*
 * Holds typed references to the views of the activity_brarono layout. Either inflate overload
 * builds the view tree and passes it to bind, which finds vgContent and then fragmentContainer by
 * id and wraps them with the root. bind can also be called on a tree inflated elsewhere.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_brarono.xml.
 */
public final class ActivityBraronoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout vgContent;
    public final FragmentContainerView fragmentContainer;

    public ActivityBraronoBinding(FrameLayout rootView, LinearLayout vgContent, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBraronoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBraronoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so parent only supplies layout parameters.
        // Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_brarono, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBraronoBinding bind(View rootView) {
        int id;
        // On the first failed lookup, the break skips to the throw with id still set to the
        // missing view, so the message names that view.
        missingId: {
            id = R.id.vgContent;
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityBraronoBinding((FrameLayout) rootView, vgContent, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
