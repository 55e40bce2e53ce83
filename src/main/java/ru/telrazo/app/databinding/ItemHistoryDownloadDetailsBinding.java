/*
 * Binds the item_history_download_details layout: a LinearLayout root with one required text view.
 * Both inflate overloads end in bind. bind looks up that text view and returns the binding, or
 * throws a NullPointerException naming its id when it is absent.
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

public final class ItemHistoryDownloadDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDownloadDetails;

    public ItemHistoryDownloadDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDownloadDetails) {
        this.rootView = rootView;
        this.tvDownloadDetails = tvDownloadDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no layout params are derived for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryDownloadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root. parent may be null
        // unless attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_history_download_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryDownloadDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvDownloadDetails;
            TextView tvDownloadDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadDetails == null) {
                break missingId;
            }
            // The root cast means bind accepts only a LinearLayout root; any other type raises
            // ClassCastException.
            return new ItemHistoryDownloadDetailsBinding((LinearLayout) rootView, tvDownloadDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
