/*
 * Holds typed references to the activity_syvi_dor layout: a FrameLayout root and a
 * FragmentContainerView stored as vgContent. The inflate overloads pass the new tree to bind,
 * which requires that view and throws when it is absent.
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
 * Views of activity_syvi_dor.xml.
 */
public final class ActivitySyviDorBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Typed as FragmentContainerView and found by the vgContent id.
     */
    public final FragmentContainerView vgContent;

    public ActivitySyviDorBinding(FrameLayout rootView, FragmentContainerView vgContent) {
        this.rootView = rootView;
        this.vgContent = vgContent;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySyviDorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySyviDorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the root. addView attaches it only when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_syvi_dor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySyviDorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vgContent;
            // A view with this id of another type throws ClassCastException here; only a missing
            // view takes the break path.
            FragmentContainerView vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            return new ActivitySyviDorBinding((FrameLayout) rootView, vgContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
