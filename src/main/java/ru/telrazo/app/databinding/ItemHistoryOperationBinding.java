/*
 * Binds the item_history_operation layout: a LinearLayout root with four required text views. Both
 * inflate overloads end in bind, which looks the four up in order and returns the binding only if
 * every one is found.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemHistoryOperationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSum;

    /**
     * Stores the views without checking them; bind passes only non-null views.
     */
    public ItemHistoryOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the row's own root. A non-null parent
        // only supplies its layout params here.
        View root = inflater.inflate(R.layout.item_history_operation, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryOperationBinding bind(@NonNull View rootView) {
        int id;
        // The order tvTitle, tvCategory, tvDate, tvSum decides which id is reported. If tvCategory
        // and tvSum are both missing, the break at tvCategory leaves id set to it, and the message
        // names only that one.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvSum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }
            return new ItemHistoryOperationBinding((LinearLayout) rootView, tvTitle, tvCategory, tvDate, tvSum);
        }
        // Runs only after a break. getResourceName gives the readable name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
