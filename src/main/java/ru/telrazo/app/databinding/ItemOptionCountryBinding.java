/*
 * Gives typed access to the item_option_country layout: a LinearLayout root and its TextView with
 * id textViewTitle. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the child and builds the binding, or throws if the view is absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_option_country.xml.
 */
public final class ItemOptionCountryBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView textViewTitle;

    public ItemOptionCountryBinding(android.widget.LinearLayout rootView, android.widget.TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemOptionCountryBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and the caller
        // must add it to a container.
        return inflate(inflater, null, false);
    }

    public static ItemOptionCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_option_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemOptionCountryBinding bind(View root) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break out of the labelled block it still
            // names the view that was not found, here R.id.textViewTitle.
            id = R.id.textViewTitle;
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            return new ItemOptionCountryBinding((android.widget.LinearLayout) root, (android.widget.TextView) v_textViewTitle);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
