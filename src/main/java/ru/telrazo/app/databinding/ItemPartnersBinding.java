/*
 * Binds the item_partners layout: a FrameLayout root stored as container, holding an
 * AppCompatImageView with id child. The inflate methods produce the layout root and pass it to
 * bind. bind finds the image view and returns the binding, or throws a NullPointerException that
 * carries the resource name of the missing id.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemPartnersBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView child;

    public ItemPartnersBinding(@NonNull FrameLayout container, @NonNull AppCompatImageView child) {
        this.container = container;
        this.child = child;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The root is stored as container, so getRoot and container are the same FrameLayout.
        return container;
    }

    @NonNull
    public static ItemPartnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_partners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartnersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.child;
            AppCompatImageView child = ViewBindings.findChildViewById(rootView, id);
            if (child == null) {
                break missingId;
            }
            return new ItemPartnersBinding((FrameLayout) rootView, child);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
