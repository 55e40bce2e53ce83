/*
 * Binds the item_roaming_country_name layout: a LinearLayout root and a TextView with id
 * textViewName. Callers inflate it, optionally attaching it to a parent. bind turns the tree into
 * a binding whose fields point at those two views, or throws when the child is missing.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_roaming_country_name.xml.
 */
public final class ItemRoamingCountryNameBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView textViewName;

    public ItemRoamingCountryNameBinding(android.widget.LinearLayout rootView, android.widget.TextView textViewName) {
        this.rootView = rootView;
        this.textViewName = textViewName;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRoamingCountryNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRoamingCountryNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent receives the view only after inflation. With it false,
        // parent is passed only to the inflater and may be null.
        View root = inflater.inflate(R.layout.item_roaming_country_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemRoamingCountryNameBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.textViewName;
            View v_textViewName = ViewBindings.findChildViewById(root, id);
            if (v_textViewName == null) {
                break missingId;
            }
            // Casting root to LinearLayout assumes the layout's top element is one. getRoot then
            // returns that same object, typed as LinearLayout.
            return new ItemRoamingCountryNameBinding((android.widget.LinearLayout) root, (android.widget.TextView) v_textViewName);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
