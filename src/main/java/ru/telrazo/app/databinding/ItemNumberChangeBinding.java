/*
 * Wraps the item_number_change layout, whose root is a FrameLayout holding a RecyclerView with id
 * recyclerView. Either inflate overload builds the view tree and hands it to bind, which finds the
 * child and returns a binding whose final fields point at both views. If the child is absent, bind
 * throws instead of returning.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_number_change.xml.
 */
public final class ItemNumberChangeBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemNumberChangeBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemNumberChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNumberChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated layout root rather
        // than parent, and bind needs that root. Attaching is done on the next lines, so parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_number_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemNumberChangeBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            View v_recyclerView = ViewBindings.findChildViewById(root, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            // The root is cast to FrameLayout and the child to RecyclerView. A layout whose views
            // have other types fails here with a ClassCastException, not with the missing-view
            // message.
            return new ItemNumberChangeBinding((android.widget.FrameLayout) root, (androidx.recyclerview.widget.RecyclerView) v_recyclerView);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
