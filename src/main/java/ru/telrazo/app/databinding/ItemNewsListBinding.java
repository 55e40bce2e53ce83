/*
 * Binds the item_news_list layout: a FrameLayout root holding a RecyclerView and three included
 * layouts, each exposed as its own binding. Either inflate overload ends in bind, which finds each
 * child by id in field order. For an included layout, bind takes the view found under the include
 * id and passes it to that layout's bind to build the nested binding. A missing id stops the
 * process with a NullPointerException that names it.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import ru.telrazo.app.databinding.ShimmerListBinding;
import ru.telrazo.app.databinding.ViewLoadingErrorBinding;
import ru.telrazo.app.databinding.ViewNotFoundBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemNewsListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvNewsList;

    /**
     * A nested binding over the included shimmer layout, not a view; its inner views are reached
     * through it.
     */
    @NonNull
    public final ShimmerListBinding shimmer;

    @NonNull
    public final ViewNotFoundBinding tvNewsNotFound;

    @NonNull
    public final ViewLoadingErrorBinding vgNewsLoadingError;

    public ItemNewsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNewsList, @NonNull ShimmerListBinding shimmer, @NonNull ViewNotFoundBinding tvNewsNotFound, @NonNull ViewLoadingErrorBinding vgNewsLoadingError) {
        this.rootView = rootView;
        this.rvNewsList = rvNewsList;
        this.shimmer = shimmer;
        this.tvNewsNotFound = tvNewsNotFound;
        this.vgNewsLoadingError = vgNewsLoadingError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result as the layout root. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvNewsList;
            RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
            if (rvNewsList == null) {
                break missingId;
            }
            // Included layouts are looked up as plain View, because the typed nested binding is
            // made from that view afterwards.
            id = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            // Each nested binding is built right after its view is found and before the next id is
            // tried. So that layout's bind has already run even if a later view turns out to be
            // missing.
            ShimmerListBinding shimmer = ShimmerListBinding.bind(shimmerView);
            id = R.id.tvNewsNotFound;
            View tvNewsNotFoundView = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsNotFoundView == null) {
                break missingId;
            }
            ViewNotFoundBinding tvNewsNotFound = ViewNotFoundBinding.bind(tvNewsNotFoundView);
            id = R.id.vgNewsLoadingError;
            View vgNewsLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
            if (vgNewsLoadingErrorView == null) {
                break missingId;
            }
            ViewLoadingErrorBinding vgNewsLoadingError = ViewLoadingErrorBinding.bind(vgNewsLoadingErrorView);
            return new ItemNewsListBinding((FrameLayout) rootView, rvNewsList, shimmer, tvNewsNotFound, vgNewsLoadingError);
        }
        // Reached only by a break; id still holds the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
