/*
 * Holds typed references to the activity_norla_tor layout: a FrameLayout root and a
 * FragmentContainerView. Both inflate overloads pass the new tree to bind. bind needs
 * fragmentContainer under the root and throws NullPointerException naming it when it is absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_norla_tor.xml.
 */
public final class ActivityNorlaTorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public ActivityNorlaTorBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNorlaTorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNorlaTorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is withheld from the inflater so it returns the root instead of parent;
        // it is applied by addView below.
        View root = inflater.inflate(R.layout.activity_norla_tor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNorlaTorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            // A view with this id that is not a FragmentContainerView throws ClassCastException
            // here rather than taking the missing-view path.
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ActivityNorlaTorBinding((FrameLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
