/*
 * Wraps the item_promotion_title layout, whose root is itself a TextView, so the binding holds
 * only that view. inflate creates it, and bind wraps it after a null check, with no child lookups.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemPromotionTitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemPromotionTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotion_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionTitleBinding bind(@NonNull View rootView) {
        // bind does no id search, so this check is its only failure besides the cast below. A null
        // root gives a NullPointerException with the message rootView, and a root that is not a
        // TextView fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemPromotionTitleBinding((TextView) rootView);
    }
}
