/*
 * Wraps the item_tariff_unlimited_service_icon layout: a FrameLayout root holding an
 * AppCompatImageView with id icon. The inflate methods build and optionally attach the tree. bind
 * then finds the icon and creates the binding, or throws if the icon is absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_tariff_unlimited_service_icon.xml.
 */
public final class ItemTariffUnlimitedServiceIconBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public ItemTariffUnlimitedServiceIconBinding(android.widget.FrameLayout rootView, androidx.appcompat.widget.AppCompatImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemTariffUnlimitedServiceIconBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so no
        // addView call is made.
        return inflate(inflater, null, false);
    }

    public static ItemTariffUnlimitedServiceIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tariff_unlimited_service_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemTariffUnlimitedServiceIconBinding bind(View root) {
        int id;
        missingId: {
            // id still holds R.id.icon when the block is left, so the message built below names
            // icon's resource.
            id = R.id.icon;
            View v_icon = ViewBindings.findChildViewById(root, id);
            if (v_icon == null) {
                break missingId;
            }
            // The binding is created only after the lookup succeeded, so a binding returned by
            // bind never has a null icon.
            return new ItemTariffUnlimitedServiceIconBinding((android.widget.FrameLayout) root, (androidx.appcompat.widget.AppCompatImageView) v_icon);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
