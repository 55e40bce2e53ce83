/*
 * Inflates the fragment_auth_enter_otp layout and binds six views under a ConstraintLayout root: a
 * back image, a title, an input layout with its edit field, an error text and a resend text. Both
 * inflate methods pass the new view through bind. bind checks the six ids in order and throws
 * naming the first absent one, so a binding is built only when every view is found. getRoot
 * returns the root bound there.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.telrazo.app.R;

/**
 * Views of fragment_auth_enter_otp.xml.
 */
public final class FragmentAuthEnterOptBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final TextInputLayout tilOtp;
    public final TextInputEditText etOtp;
    public final TextView tvError;
    public final TextView tvResendOtp;

    public FragmentAuthEnterOptBinding(ConstraintLayout rootView, ImageView ivBackButton, TextView tvTitle, TextInputLayout tilOtp, TextInputEditText etOtp, TextView tvError, TextView tvResendOtp) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
        this.tilOtp = tilOtp;
        this.etOtp = etOtp;
        this.tvError = tvError;
        this.tvResendOtp = tvResendOtp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAuthEnterOptBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentAuthEnterOptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives layout params only. Attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auth_enter_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthEnterOptBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was not found. For
        // example, a missing tvError gives a message ending in id/tvError, even though the four
        // views before it were found.
        missingId: {
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tilOtp;
            // The input layout and the edit field are separate lookups, and both ids must be
            // present.
            TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
            if (tilOtp == null) {
                break missingId;
            }
            id = R.id.etOtp;
            TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvResendOtp;
            TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtp == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentAuthEnterOptBinding((ConstraintLayout) rootView, ivBackButton, tvTitle, tilOtp, etOtp, tvError, tvResendOtp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
