/*
 * Binds the promo code layout: a back image, an edit group, a code input, a clear image button, an
 * error text and an activate button, all under a LinearLayout root. inflate creates the tree
 * unattached, attaches it by hand if asked and calls bind. bind checks six ids in order and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentPromocodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackButton;

    @NonNull
    public final LinearLayout vgEditLayout;

    @NonNull
    public final TextInputEditText etPromocode;

    @NonNull
    public final AppCompatImageButton ibClearEdit;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final MaterialButton btnActivate;

    public FragmentPromocodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBackButton, @NonNull LinearLayout vgEditLayout, @NonNull TextInputEditText etPromocode, @NonNull AppCompatImageButton ibClearEdit, @NonNull TextView tvError, @NonNull MaterialButton btnActivate) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.vgEditLayout = vgEditLayout;
        this.etPromocode = etPromocode;
        this.ibClearEdit = ibClearEdit;
        this.tvError = tvError;
        this.btnActivate = btnActivate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is created detached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so that bind gets the layout root. A true attachToParent
        // with a null parent, which @Nullable permits, throws from addView.
        View root = inflater.inflate(R.layout.fragment_promocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromocodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBackButton;
            AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            // vgEditLayout, etPromocode and ibClearEdit are each looked up under the root on their
            // own, so every one of these ids must be present in the layout.
            id = R.id.vgEditLayout;
            LinearLayout vgEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (vgEditLayout == null) {
                break missingId;
            }
            id = R.id.etPromocode;
            TextInputEditText etPromocode = ViewBindings.findChildViewById(rootView, id);
            if (etPromocode == null) {
                break missingId;
            }
            id = R.id.ibClearEdit;
            AppCompatImageButton ibClearEdit = ViewBindings.findChildViewById(rootView, id);
            if (ibClearEdit == null) {
                break missingId;
            }
            // tvError is a required child like the rest, so a layout that omits it fails to bind.
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.btnActivate;
            MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }
            // The cast of the root to LinearLayout throws a ClassCastException if the layout root
            // has another type.
            return new FragmentPromocodeBinding((LinearLayout) rootView, ivBackButton, vgEditLayout, etPromocode, ibClearEdit, tvError, btnActivate);
        }
        // If etPromocode is missing, ivBackButton and vgEditLayout have passed, id equals
        // R.id.etPromocode, and the later three ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
