/*
 * Binds the view_shimmer layout and exposes only its LinearLayout root. bind finds no child views
 * and instead rejects a null root.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ShimmerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource here is view_shimmer. parent supplies layout params only and must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        // This check is needed because the cast below lets null through; the exception message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ShimmerBinding((LinearLayout) rootView);
    }
}
