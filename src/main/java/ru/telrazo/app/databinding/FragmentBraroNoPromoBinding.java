/*
 * Inflates the fragment_braro_no_promo layout and binds its views under a FrameLayout root: a
 * content group, a promo image, a title, three description texts, a card order text, an order
 * button and a nested shimmer binding. bind checks nine ids in a fixed order, from vgContent to
 * shimmer, and throws naming the first one it cannot find. Only when all are found is the shimmer
 * view handed to ShimmerBinding.bind and the binding built. inflate always goes through bind, so
 * the same checks apply whichever entry point is used.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import ru.telrazo.app.databinding.ShimmerBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentBraroNoPromoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout vgContent;

    @NonNull
    public final AppCompatImageView ivPromoPhotoMobile;

    @NonNull
    public final TextView tvPromoTitle;

    @NonNull
    public final TextView tvBuyDesc;

    @NonNull
    public final TextView tvPhoneDesc;

    @NonNull
    public final TextView tvPresentDesc;

    @NonNull
    public final TextView tvCardOrderText;

    @NonNull
    public final MaterialButton btnOrder;

    @NonNull
    public final ShimmerBinding shimmer;

    public FragmentBraroNoPromoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vgContent, @NonNull AppCompatImageView ivPromoPhotoMobile, @NonNull TextView tvPromoTitle, @NonNull TextView tvBuyDesc, @NonNull TextView tvPhoneDesc, @NonNull TextView tvPresentDesc, @NonNull TextView tvCardOrderText, @NonNull MaterialButton btnOrder, @NonNull ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.ivPromoPhotoMobile = ivPromoPhotoMobile;
        this.tvPromoTitle = tvPromoTitle;
        this.tvBuyDesc = tvBuyDesc;
        this.tvPhoneDesc = tvPhoneDesc;
        this.tvPresentDesc = tvPresentDesc;
        this.tvCardOrderText = tvCardOrderText;
        this.btnOrder = btnOrder;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBraroNoPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBraroNoPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. addView below attaches the root and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_braro_no_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBraroNoPromoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, and id keeps that view's id. For
        // example, a missing btnOrder gives a message ending in id/btnOrder, even though the seven
        // views before it were found.
        missingId: {
            id = R.id.vgContent;
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            id = R.id.ivPromoPhotoMobile;
            AppCompatImageView ivPromoPhotoMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoPhotoMobile == null) {
                break missingId;
            }
            id = R.id.tvPromoTitle;
            TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoTitle == null) {
                break missingId;
            }
            id = R.id.tvBuyDesc;
            TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyDesc == null) {
                break missingId;
            }
            id = R.id.tvPhoneDesc;
            TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneDesc == null) {
                break missingId;
            }
            id = R.id.tvPresentDesc;
            TextView tvPresentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPresentDesc == null) {
                break missingId;
            }
            id = R.id.tvCardOrderText;
            TextView tvCardOrderText = ViewBindings.findChildViewById(rootView, id);
            if (tvCardOrderText == null) {
                break missingId;
            }
            id = R.id.btnOrder;
            MaterialButton btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // Found as a plain View because only the nested binding is stored; ShimmerBinding.bind
            // runs only after this null check passes.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
            // The cast requires the layout root to be a FrameLayout; otherwise it throws
            // ClassCastException.
            return new FragmentBraroNoPromoBinding((FrameLayout) rootView, vgContent, ivPromoPhotoMobile, tvPromoTitle, tvBuyDesc, tvPhoneDesc, tvPresentDesc, tvCardOrderText, btnOrder, shimmer);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
