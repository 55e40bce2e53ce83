/*
 * Holds references to the views of the item_number layout. The only inflate overload builds the
 * tree, adds it to parent when asked, and passes its root to bind. bind returns the binding only
 * if all three child ids are found under the root.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for item_number: a phone number with its price and a separator below.
 */
public final class ItemNumberBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView textViewNumber;

    public final TextView textViewCost;

    /**
     * Typed as plain View, so any view type under this id is accepted.
     */
    public final View separatorView;

    public ItemNumberBinding(LinearLayout rootView, TextView textViewNumber, TextView textViewCost, View separatorView) {
        this.rootView = rootView;
        this.textViewNumber = textViewNumber;
        this.textViewCost = textViewCost;
        this.separatorView = separatorView;
    }

    /**
     * getRoot is declared with return type View; the rootView field gives the LinearLayout
     * directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ItemNumberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewNumber;
            TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumber == null) {
                break missingId;
            }
            id = R.id.textViewCost;
            TextView textViewCost = ViewBindings.findChildViewById(rootView, id);
            if (textViewCost == null) {
                break missingId;
            }
            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }
            // Only the root is cast here; the children are already typed through
            // findChildViewById's generic return.
            return new ItemNumberBinding((LinearLayout) rootView, textViewNumber, textViewCost, separatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
