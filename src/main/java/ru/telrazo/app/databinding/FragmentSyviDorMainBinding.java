/*
 * Binds the fragment_syvi_dor_main layout to typed fields. inflate builds the tree, and bind finds
 * seven children by id before the constructor stores them with the LinearLayout root. Four of
 * those children are sub-layouts, each wrapped by its own binding's bind method right after its
 * lookup. The back button and the two RecyclerView lists are kept as views. Every field is final
 * and assigned once.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import ru.telrazo.app.databinding.ShimmerBinding;
import ru.telrazo.app.databinding.ShimmerSyviDorInitialBinding;
import ru.telrazo.app.databinding.ViewLoadingErrorBinding;
import ru.telrazo.app.databinding.ViewNotFoundBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentSyviDorMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackButton;

    @NonNull
    public final RecyclerView rvPeriodFilter;

    /**
     * This field and three others below are bindings of sub-layouts, not views; their inner views
     * are reached through those bindings.
     */
    @NonNull
    public final ShimmerSyviDorInitialBinding vgInitialShimmer;

    @NonNull
    public final ShimmerBinding vgOperationsShimmer;

    @NonNull
    public final RecyclerView rvSyviDor;

    @NonNull
    public final ViewNotFoundBinding tvOperationsNotFound;

    @NonNull
    public final ViewLoadingErrorBinding vgOperationsLoadingError;

    /**
     * NonNull is not enforced at runtime; bind ensures non-null arguments by throwing before it
     * calls this constructor.
     */
    public FragmentSyviDorMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBackButton, @NonNull RecyclerView rvPeriodFilter, @NonNull ShimmerSyviDorInitialBinding vgInitialShimmer, @NonNull ShimmerBinding vgOperationsShimmer, @NonNull RecyclerView rvSyviDor, @NonNull ViewNotFoundBinding tvOperationsNotFound, @NonNull ViewLoadingErrorBinding vgOperationsLoadingError) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.rvPeriodFilter = rvPeriodFilter;
        this.vgInitialShimmer = vgInitialShimmer;
        this.vgOperationsShimmer = vgOperationsShimmer;
        this.rvSyviDor = rvSyviDor;
        this.tvOperationsNotFound = tvOperationsNotFound;
        this.vgOperationsLoadingError = vgOperationsLoadingError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSyviDorMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSyviDorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for LayoutParams and never attaches. The addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_syvi_dor_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a failure leaves root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSyviDorMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups and nested binds run in field order, and the first missing id breaks to the
        // throw. If rvPeriodFilter is absent, nothing after it is looked up or bound.
        missingId: {
            id = R.id.ivBackButton;
            // The generic result is cast on assignment, so a view of another class under this id
            // throws a ClassCastException at this line.
            AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.rvPeriodFilter;
            RecyclerView rvPeriodFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvPeriodFilter == null) {
                break missingId;
            }
            id = R.id.vgInitialShimmer;
            View vgInitialShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (vgInitialShimmerView == null) {
                break missingId;
            }
            // The nested bind runs immediately, before later ids are checked. Any exception it
            // raises therefore surfaces even when a later view such as rvSyviDor is also missing.
            ShimmerSyviDorInitialBinding vgInitialShimmer = ShimmerSyviDorInitialBinding.bind(vgInitialShimmerView);
            id = R.id.vgOperationsShimmer;
            View vgOperationsShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (vgOperationsShimmerView == null) {
                break missingId;
            }
            ShimmerBinding vgOperationsShimmer = ShimmerBinding.bind(vgOperationsShimmerView);
            id = R.id.rvSyviDor;
            RecyclerView rvSyviDor = ViewBindings.findChildViewById(rootView, id);
            if (rvSyviDor == null) {
                break missingId;
            }
            id = R.id.tvOperationsNotFound;
            View tvOperationsNotFoundView = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationsNotFoundView == null) {
                break missingId;
            }
            ViewNotFoundBinding tvOperationsNotFound = ViewNotFoundBinding.bind(tvOperationsNotFoundView);
            id = R.id.vgOperationsLoadingError;
            View vgOperationsLoadingErrorView = ViewBindings.findChildViewById(rootView, id);
            if (vgOperationsLoadingErrorView == null) {
                break missingId;
            }
            ViewLoadingErrorBinding vgOperationsLoadingError = ViewLoadingErrorBinding.bind(vgOperationsLoadingErrorView);
            // The cast requires the layout's root to be a LinearLayout; getRoot returns it with
            // that type.
            return new FragmentSyviDorMainBinding((LinearLayout) rootView, ivBackButton, rvPeriodFilter, vgInitialShimmer, vgOperationsShimmer, rvSyviDor, tvOperationsNotFound, vgOperationsLoadingError);
        }
        // getResourceName gives package:type/entry, so a missing rvSyviDor produces a message
        // ending in id/rvSyviDor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
