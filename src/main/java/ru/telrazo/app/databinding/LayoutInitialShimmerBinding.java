/*
 * Binds the layout_initial_shimmer layout: a FrameLayout root holding an AppCompatImageView with
 * id ivBackButton. inflate builds the tree and passes it to bind. bind resolves that view by id
 * and returns the binding, or throws naming the id if it is absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/layout_initial_shimmer.xml.
 */
public final class LayoutInitialShimmerBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /**
     * Only this child gets a field, and bind looks up no other views of the layout.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivBackButton;

    public LayoutInitialShimmerBinding(android.widget.FrameLayout rootView, androidx.appcompat.widget.AppCompatImageView ivBackButton) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutInitialShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutInitialShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_initial_shimmer, parent, false);
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static LayoutInitialShimmerBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.ivBackButton;
            View v_ivBackButton = ViewBindings.findChildViewById(root, id);
            if (v_ivBackButton == null) {
                break missingId;
            }
            return new LayoutInitialShimmerBinding((android.widget.FrameLayout) root, (androidx.appcompat.widget.AppCompatImageView) v_ivBackButton);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
