/*
 * Holds typed references to the views of the activity_contacts layout: a FrameLayout root holding
 * a LinearLayout vgContent and a FragmentContainerView fragmentContainer. bind resolves both by
 * id. Both inflate overloads end in bind, so any instance they return has every field set.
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
 * Views of activity_contacts.xml.
 */
public final class ActivityContactsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout vgContent;
    public final FragmentContainerView fragmentContainer;

    public ActivityContactsBinding(FrameLayout rootView, LinearLayout vgContent, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContactsBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactsBinding bind(View rootView) {
        int id;
        // A missing vgContent breaks out before fragmentContainer is searched, so only the first
        // absent view is reported.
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
            // The cast assumes the layout root is a FrameLayout and throws ClassCastException
            // otherwise.
            return new ActivityContactsBinding((FrameLayout) rootView, vgContent, fragmentContainer);
        }
        // At this point id is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
