/*
 * Inflates the fragment_change_password layout and binds eleven views under a ConstraintLayout
 * root: four TextViews, two TextInputEditText fields, a TextInputLayout, the rlError LinearLayout,
 * two Buttons and a ProgressBar. bind looks each up by id as a plain View in field order and stops
 * at the first absent one, throwing with its resource name. Only when all eleven are found does it
 * cast them to their field types and build the binding. Both inflate methods end in bind, so the
 * checks apply either way.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_change_password.xml.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvEnterPass;
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    public final android.widget.TextView tvRepeatPass;
    public final com.google.android.material.textfield.TextInputLayout tiRepeatPassword;
    public final com.google.android.material.textfield.TextInputEditText etRepeatPassword;
    public final android.widget.LinearLayout rlError;
    public final android.widget.TextView tvError;
    public final android.widget.Button btnNext;
    public final android.widget.Button btnSave;
    public final android.widget.ProgressBar progressBar;

    /**
     * Stores each view as passed, with no lookup or check, so any caller other than bind must pass
     * views already found.
     */
    public FragmentChangePasswordBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvDescription, android.widget.TextView tvEnterPass, com.google.android.material.textfield.TextInputEditText etPassword, android.widget.TextView tvRepeatPass, com.google.android.material.textfield.TextInputLayout tiRepeatPassword, com.google.android.material.textfield.TextInputEditText etRepeatPassword, android.widget.LinearLayout rlError, android.widget.TextView tvError, android.widget.Button btnNext, android.widget.Button btnSave, android.widget.ProgressBar progressBar) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvEnterPass = tvEnterPass;
        this.etPassword = etPassword;
        this.tvRepeatPass = tvRepeatPass;
        this.tiRepeatPassword = tiRepeatPassword;
        this.etRepeatPassword = etRepeatPassword;
        this.rlError = rlError;
        this.tvError = tvError;
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.progressBar = progressBar;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentChangePasswordBinding bind(View root) {
        int id;
        // id is reassigned before each lookup, so on a break it names the missing view. For
        // example, if rlError is absent, the six views before it were found and the message ends
        // in id/rlError.
        missingId: {
            id = R.id.tvDescription;
            View v_tvDescription = ViewBindings.findChildViewById(root, id);
            if (v_tvDescription == null) {
                break missingId;
            }
            id = R.id.tvEnterPass;
            View v_tvEnterPass = ViewBindings.findChildViewById(root, id);
            if (v_tvEnterPass == null) {
                break missingId;
            }
            id = R.id.etPassword;
            View v_etPassword = ViewBindings.findChildViewById(root, id);
            if (v_etPassword == null) {
                break missingId;
            }
            id = R.id.tvRepeatPass;
            View v_tvRepeatPass = ViewBindings.findChildViewById(root, id);
            if (v_tvRepeatPass == null) {
                break missingId;
            }
            // The input layout and the repeat field are separate lookups, and both ids must be
            // present.
            id = R.id.tiRepeatPassword;
            View v_tiRepeatPassword = ViewBindings.findChildViewById(root, id);
            if (v_tiRepeatPassword == null) {
                break missingId;
            }
            id = R.id.etRepeatPassword;
            View v_etRepeatPassword = ViewBindings.findChildViewById(root, id);
            if (v_etRepeatPassword == null) {
                break missingId;
            }
            id = R.id.rlError;
            View v_rlError = ViewBindings.findChildViewById(root, id);
            if (v_rlError == null) {
                break missingId;
            }
            id = R.id.tvError;
            View v_tvError = ViewBindings.findChildViewById(root, id);
            if (v_tvError == null) {
                break missingId;
            }
            id = R.id.btnNext;
            View v_btnNext = ViewBindings.findChildViewById(root, id);
            if (v_btnNext == null) {
                break missingId;
            }
            id = R.id.btnSave;
            View v_btnSave = ViewBindings.findChildViewById(root, id);
            if (v_btnSave == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View v_progressBar = ViewBindings.findChildViewById(root, id);
            if (v_progressBar == null) {
                break missingId;
            }
            // Types are checked only here. Each cast throws ClassCastException if the view with
            // that id has another type, for example a plain TextView where a Button is expected
            // for btnSave. The root must be a ConstraintLayout.
            return new FragmentChangePasswordBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.TextView) v_tvDescription, (android.widget.TextView) v_tvEnterPass, (com.google.android.material.textfield.TextInputEditText) v_etPassword, (android.widget.TextView) v_tvRepeatPass, (com.google.android.material.textfield.TextInputLayout) v_tiRepeatPassword, (com.google.android.material.textfield.TextInputEditText) v_etRepeatPassword, (android.widget.LinearLayout) v_rlError, (android.widget.TextView) v_tvError, (android.widget.Button) v_btnNext, (android.widget.Button) v_btnSave, (android.widget.ProgressBar) v_progressBar);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
