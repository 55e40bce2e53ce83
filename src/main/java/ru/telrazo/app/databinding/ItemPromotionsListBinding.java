/*
 * Binds the item_promotions_list layout: a FrameLayout root holding a RecyclerView
 * rvPromotionsList and three included sub-layouts, the shimmer, the not-found view and the
 * loading-error view. Each included part is stored as its own binding object, made by passing the
 * found view to that binding's bind method. inflate creates the tree and calls bind. bind resolves
 * the four ids in a fixed order and either returns the complete binding or throws, naming the
 * first id it could not find.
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

public final class ItemPromotionsListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvPromotionsList;

    /**
     * Holds the ShimmerListBinding made from the included view with id shimmer, not the view
     * itself. Views inside the shimmer are reached through this object.
     */
    @NonNull
    public final ShimmerListBinding shimmer;

    @NonNull
    public final ViewNotFoundBinding tvPromotionsNotFound;

    @NonNull
    public final ViewLoadingErrorBinding vgPromotionsLoadingError;

    public ItemPromotionsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPromotionsList, @NonNull ShimmerListBinding shimmer, @NonNull ViewNotFoundBinding tvPromotionsNotFound, @NonNull ViewLoadingErrorBinding vgPromotionsLoadingError) {
        this.rootView = rootView;
        this.rvPromotionsList = rvPromotionsList;
        this.shimmer = shimmer;
        this.tvPromotionsNotFound = tvPromotionsNotFound;
        this.vgPromotionsLoadingError = vgPromotionsLoadingError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotions_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvPromotionsList;
            RecyclerView rvPromotionsList = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionsList == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // The included layout is first found as a plain View and wrapped on a later line. A
            // missing view breaks out before any sub-binding is created for it.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            // Each sub-binding is created as soon as its view is found. When a later lookup fails,
            // the sub-bindings already made are dropped along with the thrown exception.
            ShimmerListBinding shimmer = ShimmerListBinding.bind(shimmerView);
            id = R.id.tvPromotionsNotFound;
            View tvPromotionsNotFoundView = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionsNotFoundView == null) {
                break missingId;
            }
            ViewNotFoundBinding tvPromotionsNotFound = ViewNotFoundBinding.bind(tvPromotionsNotFoundView);
            id = R.id.vgPromotionsLoadingError;
            View vgPromotionsLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
            if (vgPromotionsLoadingErrorView == null) {
                break missingId;
            }
            ViewLoadingErrorBinding vgPromotionsLoadingError = ViewLoadingErrorBinding.bind(vgPromotionsLoadingErrorView);
            // Reached only when all four lookups succeeded. The order was rvPromotionsList,
            // shimmer, tvPromotionsNotFound, vgPromotionsLoadingError, so a layout missing the
            // last two, for example, reports tvPromotionsNotFound.
            return new ItemPromotionsListBinding((FrameLayout) rootView, rvPromotionsList, shimmer, tvPromotionsNotFound, vgPromotionsLoadingError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
