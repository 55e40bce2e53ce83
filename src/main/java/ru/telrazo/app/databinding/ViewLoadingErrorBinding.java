/*
 * Binds the loading-error layout, a LinearLayout root holding an error TextView and a retry
 * MaterialButton, to typed fields. Both inflate overloads build R.layout.view_loading_error and
 * pass the root to bind. bind looks up each required child by id and throws if any is absent. The
 * one-argument inflate uses no parent and never attaches.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ViewLoadingErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final MaterialButton btnRetryToLoad;

    public ViewLoadingErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull MaterialButton btnRetryToLoad) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.btnRetryToLoad = btnRetryToLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means the root of this layout always reaches bind. A given
        // parent only supplies layout params here; attaching happens below.
        View root = inflater.inflate(R.layout.view_loading_error, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingErrorBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break the message names the first missing child.
        // For example, with errorText found but btnRetryToLoad absent, it names
        // R.id.btnRetryToLoad.
        int id;
        missingId: {
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.btnRetryToLoad;
            MaterialButton btnRetryToLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnRetryToLoad == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ViewLoadingErrorBinding((LinearLayout) rootView, errorText, btnRetryToLoad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
