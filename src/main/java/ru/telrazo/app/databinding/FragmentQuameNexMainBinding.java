/*
 * Ties the views of the fragment_quame_nex_main layout to typed fields. inflate builds the tree,
 * bind finds nine children by id, and the constructor stores them. Plain views are cast directly.
 * Four ids point at sub-layouts that get their own binding objects: three through their bind
 * methods and one through the FrameLayoutHolderBinding constructor. getTooltipAnchor also exposes
 * tilSearch to callers.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_quame_nex_main.xml.
 */
public final class FragmentQuameNexMainBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; every field below is a descendant of it,
     * found by id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final com.google.android.material.textfield.TextInputLayout tilSearch;
    public final com.google.android.material.textfield.TextInputEditText etSearch;
    public final androidx.recyclerview.widget.RecyclerView rvChips;
    public final androidx.recyclerview.widget.RecyclerView rvPhones;
    public final androidx.appcompat.widget.AppCompatImageView ivBackButton;
    /**
     * This field and the three after it are bindings of sub-layouts, not views, so callers reach
     * the inner views through each binding's own members.
     */
    public final ru.telrazo.app.databinding.LayoutInitialShimmerBinding vgInitialShimmer;
    /**
     * Built directly in bind from the found FrameLayout and the constant 1, not through a bind
     * method like its neighbours.
     */
    public final app.ui.binding.FrameLayoutHolderBinding vgPhonesShimmer;
    public final ru.telrazo.app.databinding.LayoutPhonesNotFoundBinding tvPhonesNotFound;
    public final ru.telrazo.app.databinding.LayoutPhonesLoadingErrorBinding vgPhonesLoadingError;

    /**
     * Stores the arguments unchecked. Instances from bind have every field non-null, because bind
     * throws before construction when any lookup fails.
     */
    public FragmentQuameNexMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.textfield.TextInputLayout tilSearch, com.google.android.material.textfield.TextInputEditText etSearch, androidx.recyclerview.widget.RecyclerView rvChips, androidx.recyclerview.widget.RecyclerView rvPhones, androidx.appcompat.widget.AppCompatImageView ivBackButton, ru.telrazo.app.databinding.LayoutInitialShimmerBinding vgInitialShimmer, app.ui.binding.FrameLayoutHolderBinding vgPhonesShimmer, ru.telrazo.app.databinding.LayoutPhonesNotFoundBinding tvPhonesNotFound, ru.telrazo.app.databinding.LayoutPhonesLoadingErrorBinding vgPhonesLoadingError) {
        this.rootView = rootView;
        this.tilSearch = tilSearch;
        this.etSearch = etSearch;
        this.rvChips = rvChips;
        this.rvPhones = rvPhones;
        this.ivBackButton = ivBackButton;
        this.vgInitialShimmer = vgInitialShimmer;
        this.vgPhonesShimmer = vgPhonesShimmer;
        this.tvPhonesNotFound = tvPhonesNotFound;
        this.vgPhonesLoadingError = vgPhonesLoadingError;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentQuameNexMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQuameNexMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for the root's LayoutParams and never attaches. Attaching is
        // done below by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_quame_nex_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so a missing view throws with root already inside
        // parent.
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentQuameNexMainBinding bind(View root) {
        // Keeps the id of the lookup in progress, so the throw after the block can name whichever
        // one failed.
        int id;
        missingId: {
            id = R.id.tilSearch;
            // Lookups are kept as plain View and cast only in the final constructor call. A wrong
            // view type therefore fails there with a ClassCastException, after all nine ids were
            // found, not at this lookup.
            View v_tilSearch = ViewBindings.findChildViewById(root, id);
            if (v_tilSearch == null) {
                break missingId;
            }
            id = R.id.etSearch;
            View v_etSearch = ViewBindings.findChildViewById(root, id);
            if (v_etSearch == null) {
                break missingId;
            }
            id = R.id.rvChips;
            View v_rvChips = ViewBindings.findChildViewById(root, id);
            if (v_rvChips == null) {
                break missingId;
            }
            id = R.id.rvPhones;
            View v_rvPhones = ViewBindings.findChildViewById(root, id);
            if (v_rvPhones == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            View v_ivBackButton = ViewBindings.findChildViewById(root, id);
            if (v_ivBackButton == null) {
                break missingId;
            }
            id = R.id.vgInitialShimmer;
            // Only presence is checked here. The sub-layout is bound later, inside the constructor
            // call, so any failure from the nested bind calls comes after all nine lookups
            // succeeded.
            View v_vgInitialShimmer = ViewBindings.findChildViewById(root, id);
            if (v_vgInitialShimmer == null) {
                break missingId;
            }
            id = R.id.vgPhonesShimmer;
            View v_vgPhonesShimmer = ViewBindings.findChildViewById(root, id);
            if (v_vgPhonesShimmer == null) {
                break missingId;
            }
            id = R.id.tvPhonesNotFound;
            View v_tvPhonesNotFound = ViewBindings.findChildViewById(root, id);
            if (v_tvPhonesNotFound == null) {
                break missingId;
            }
            id = R.id.vgPhonesLoadingError;
            View v_vgPhonesLoadingError = ViewBindings.findChildViewById(root, id);
            if (v_vgPhonesLoadingError == null) {
                break missingId;
            }
            // Arguments are evaluated left to right, so casts and nested binds run in field order.
            // For example, a wrong type for rvChips throws before LayoutInitialShimmerBinding.bind
            // is reached.
            return new FragmentQuameNexMainBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (com.google.android.material.textfield.TextInputLayout) v_tilSearch, (com.google.android.material.textfield.TextInputEditText) v_etSearch, (androidx.recyclerview.widget.RecyclerView) v_rvChips, (androidx.recyclerview.widget.RecyclerView) v_rvPhones, (androidx.appcompat.widget.AppCompatImageView) v_ivBackButton, ru.telrazo.app.databinding.LayoutInitialShimmerBinding.bind(v_vgInitialShimmer), new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_vgPhonesShimmer, 1), ru.telrazo.app.databinding.LayoutPhonesNotFoundBinding.bind(v_tvPhonesNotFound), ru.telrazo.app.databinding.LayoutPhonesLoadingErrorBinding.bind(v_vgPhonesLoadingError));
        }
        // If rvChips is the first id not found, the exception text ends in id/rvChips, in
        // getResourceName's package:type/entry form.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The view the number-search tooltip points at: the search field. */
    public android.view.View getTooltipAnchor() {
        // Returns the wrapping tilSearch layout rather than the inner etSearch edit text.
        return tilSearch;
    }
}
