/*
 * Binds the item_promotion_card layout: a CardView root with an AppCompatImageView ivImage and a
 * TextView tvTitle. inflate builds the tree and delegates to bind. bind resolves both children in
 * order and constructs the binding only when both exist.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemPromotionCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    public ItemPromotionCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivImage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false makes the inflater return the card itself.
        // parent is touched again only for addView when attachToParent is true, so a null parent
        // is accepted otherwise.
        View root = inflater.inflate(R.layout.item_promotion_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order, ivImage then tvTitle, and the first null stops the search. If
            // both are absent the exception names ivImage, because id still holds that value when
            // the block is left.
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemPromotionCardBinding((CardView) rootView, ivImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
