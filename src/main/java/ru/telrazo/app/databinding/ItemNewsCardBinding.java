/*
 * Binds the item_news_card layout: a CardView root with two required text views, tvTitle and
 * tvDate. Either inflate overload builds the tree and calls bind. bind looks them up in that order
 * and returns the binding, or throws a NullPointerException naming the id it failed on.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemNewsCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    public ItemNewsCardBinding(@NonNull CardView rootView, @NonNull TextView tvTitle, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the card itself. A non-null parent only
        // shapes its layout params until the addView below.
        View root = inflater.inflate(R.layout.item_news_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsCardBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If tvTitle exists but tvDate does not, the break leaves id
        // as R.id.tvDate for the message.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            // The cast requires a CardView root; any other root type raises ClassCastException.
            return new ItemNewsCardBinding((CardView) rootView, tvTitle, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
