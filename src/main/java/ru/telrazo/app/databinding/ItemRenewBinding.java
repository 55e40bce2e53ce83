/*
 * Gives typed access to the item_renew layout: a ConstraintLayout root holding an
 * AppCompatTextView title and a ToggleSwitcher switchView. The inflate overloads build the tree
 * and pass it to bind. bind finds both children, title first, and returns the binding or throws
 * for the first one missing.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_renew.xml.
 */
public final class ItemRenewBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Typed as ToggleSwitcher, so the view with id switchView in the layout must be that class or
     * a subclass for the cast in bind to succeed.
     */
    public final ru.telrazo.core_ui.view.toombler.ToggleSwitcher switchView;

    public ItemRenewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView title, ru.telrazo.core_ui.view.toombler.ToggleSwitcher switchView) {
        this.rootView = rootView;
        this.title = title;
        this.switchView = switchView;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRenewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRenewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // bind receives the layout root, not parent, because the inflater is asked not to attach.
        // The manual addView then adds the root as the last child of parent.
        View root = inflater.inflate(R.layout.item_renew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemRenewBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.title;
            View v_title = ViewBindings.findChildViewById(root, id);
            if (v_title == null) {
                break missingId;
            }
            id = R.id.switchView;
            View v_switchView = ViewBindings.findChildViewById(root, id);
            if (v_switchView == null) {
                break missingId;
            }
            // Three casts happen here: the root to ConstraintLayout, title to AppCompatTextView
            // and switchView to ToggleSwitcher. Any mismatch surfaces as a ClassCastException
            // rather than the missing-view message.
            return new ItemRenewBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (androidx.appcompat.widget.AppCompatTextView) v_title, (ru.telrazo.core_ui.view.toombler.ToggleSwitcher) v_switchView);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
