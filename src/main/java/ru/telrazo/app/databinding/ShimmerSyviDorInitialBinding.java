/*
 * Binds the shimmer_syvi_dor_initial layout, keeping its LinearLayout root and one
 * AppCompatImageView, ivBackButton. Both inflate overloads build the tree and pass it to bind,
 * which finds ivBackButton or throws.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ShimmerSyviDorInitialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Resolved by R.id.ivBackButton; SyviDorSendDetailsBinding looks up the same id, but each
     * binding searches only its own tree.
     */
    @NonNull
    public final AppCompatImageView ivBackButton;

    public ShimmerSyviDorInitialBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBackButton) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerSyviDorInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerSyviDorInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's root; parent supplies layout params and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_syvi_dor_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerSyviDorInitialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBackButton;
            // An ivBackButton that is not an AppCompatImageView throws ClassCastException at this
            // assignment.
            AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            return new ShimmerSyviDorInitialBinding((LinearLayout) rootView, ivBackButton);
        }
        // Only ivBackButton is looked up, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
