/*
 * Holds typed references to the views of the bottom_partners_details layout, rooted at a
 * CoordinatorLayout. These include an AppBarLayout, two LinearLayouts, two AppCompatImageViews,
 * three TextViews, a NestedScrollView, a SingleResizeWebView, a MaterialButton and a nested
 * ShimmerBinding. The inflate overloads build the tree and pass it to bind. bind looks up twelve
 * ids in field order and stops at the first one that is absent. The shimmer entry is found as a
 * plain View and then wrapped through ShimmerBinding.bind instead of being stored directly.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import ru.telrazo.app.databinding.ShimmerBinding;
import ru.telrazo.core_ui.view.SingleResizeWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class BottomPartnersDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout ab;

    @NonNull
    public final LinearLayout abContent;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvSmallToolbarTitle;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final SingleResizeWebView webViewContent;

    @NonNull
    public final MaterialButton btnPromo;

    /**
     * Unlike the other fields, this is a binding object rather than a view; it wraps the view
     * found under the shimmer id.
     */
    @NonNull
    public final ShimmerBinding shimmer;

    public BottomPartnersDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ab, @NonNull LinearLayout abContent, @NonNull LinearLayout toolbar, @NonNull AppCompatImageView ivClose, @NonNull TextView tvSmallToolbarTitle, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView ivPhoto, @NonNull TextView tvTitle, @NonNull TextView tvHeader, @NonNull SingleResizeWebView webViewContent, @NonNull MaterialButton btnPromo, @NonNull ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.ab = ab;
        this.abContent = abContent;
        this.toolbar = toolbar;
        this.ivClose = ivClose;
        this.tvSmallToolbarTitle = tvSmallToolbarTitle;
        this.nestedScrollView = nestedScrollView;
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
        this.tvHeader = tvHeader;
        this.webViewContent = webViewContent;
        this.btnPromo = btnPromo;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPartnersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPartnersDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the CoordinatorLayout root that bind
        // expects. Attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_partners_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPartnersDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id first, so a break leaves id naming the first
        // absent view. For example, if tvHeader is missing, ab through tvTitle were found,
        // webViewContent onward are never searched, and the message names tvHeader.
        missingId: {
            id = R.id.ab;
            AppBarLayout ab = ViewBindings.findChildViewById(rootView, id);
            if (ab == null) {
                break missingId;
            }
            id = R.id.abContent;
            LinearLayout abContent = ViewBindings.findChildViewById(rootView, id);
            if (abContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvSmallToolbarTitle;
            TextView tvSmallToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallToolbarTitle == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.ivPhoto;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.webViewContent;
            // findChildViewById takes its type from the assignment, so a view with this id that is
            // not a SingleResizeWebView throws ClassCastException rather than breaking out.
            SingleResizeWebView webViewContent = ViewBindings.findChildViewById(rootView, id);
            if (webViewContent == null) {
                break missingId;
            }
            id = R.id.btnPromo;
            MaterialButton btnPromo = ViewBindings.findChildViewById(rootView, id);
            if (btnPromo == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // The shimmer id is fetched as a plain View because it is handed to
            // ShimmerBinding.bind rather than stored as a field.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            // ShimmerBinding.bind runs only after all twelve ids here were found, so the outer
            // holder is built from its result last.
            ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
            return new BottomPartnersDetailsBinding((CoordinatorLayout) rootView, ab, abContent, toolbar, ivClose, tvSmallToolbarTitle, nestedScrollView, ivPhoto, tvTitle, tvHeader, webViewContent, btnPromo, shimmer);
        }
        // Reached only through a break. getResourceName turns id into a package-qualified name,
        // such as one ending in id/btnPromo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
