/*
 * Inflates the fragment_categories layout and binds its categories RecyclerView and a nested
 * shimmer binding under a FrameLayout root. bind checks the list first and the shimmer second,
 * throwing with the name of the first missing id. The found shimmer view is turned into a
 * ShimmerBinding before the binding is built.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import ru.telrazo.app.databinding.ShimmerBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentCategoriesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final ShimmerBinding shimmer;

    public FragmentCategoriesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView categoriesList, @NonNull ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.categoriesList;
            RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
            if (categoriesList == null) {
                break missingId;
            }
            // Reached only when the list was found, so a missing shimmer gives a message ending in
            // id/shimmer.
            id = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
            // Throws ClassCastException unless the layout root is a FrameLayout.
            return new FragmentCategoriesBinding((FrameLayout) rootView, categoriesList, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
