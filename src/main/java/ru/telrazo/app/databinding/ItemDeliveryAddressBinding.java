/*
 * Binds the item_delivery_address layout through its single three-argument inflate, which builds
 * the tree and passes its root to bind. bind checks the two text children and either wraps them
 * with the LinearLayout root or throws.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * One row of the address suggestion list: a LinearLayout root (the click target) holding the
 * street-level title and the locality subtitle.
 */
public final class ItemDeliveryAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public ItemDeliveryAddressBinding(LinearLayout rootView, AppCompatTextView subtitle, AppCompatTextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ItemDeliveryAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeliveryAddressBinding bind(View root) {
        // id is reassigned before the second lookup, so on failure it names the missing view. If
        // subtitle is found but title is not, the message names R.id.title.
        int id = R.id.subtitle;
        AppCompatTextView subtitle = ViewBindings.findChildViewById(root, id);
        if (subtitle != null) {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                return new ItemDeliveryAddressBinding((LinearLayout) root, subtitle, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Declared to return View, so callers that need the LinearLayout use the rootView field.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
