/*
 * Collects the enter-password screen's back button, title, password input and its layout, error
 * and forgot-password texts and confirm button into one binding. Either inflate overload ends in
 * bind. bind checks seven ids in order and stops at the first one absent from the tree, throwing
 * with that id's resource name. A full pass casts the root to ConstraintLayout and returns a
 * binding whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.telrazo.app.R;

/**
 * Views of fragment_auth_enter_password.xml.
 */
public final class FragmentAuthEnterPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final TextInputLayout tilPassword;
    public final TextInputEditText etPassword;
    public final TextView tvError;
    public final TextView tvForgotPassword;
    public final Button btnConfirm;

    /**
     * Stores the views as given; bind, not this constructor, ensures they are non-null.
     */
    public FragmentAuthEnterPasswordBinding(ConstraintLayout rootView, ImageView ivBackButton, TextView tvTitle, TextInputLayout tilPassword, TextInputEditText etPassword, TextView tvError, TextView tvForgotPassword, Button btnConfirm) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
        this.tilPassword = tilPassword;
        this.etPassword = etPassword;
        this.tvError = tvError;
        this.tvForgotPassword = tvForgotPassword;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, the form to use when no container exists yet.
     */
    public static FragmentAuthEnterPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach step comes after inflation, so when attachToParent is true the caller still gets
     * a binding for the layout's own root, and parent must then be non-null.
     */
    public static FragmentAuthEnterPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_auth_enter_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthEnterPasswordBinding bind(View rootView) {
        int id;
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
            id = R.id.tilPassword;
            // tilPassword and etPassword are resolved as separate ids; a layout that gives an id
            // to only one of them fails here or at the next step.
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }
            id = R.id.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // The ConstraintLayout cast throws ClassCastException if the layout's root is another
            // type.
            return new FragmentAuthEnterPasswordBinding((ConstraintLayout) rootView, ivBackButton, tvTitle, tilPassword, etPassword, tvError, tvForgotPassword, btnConfirm);
        }
        // If only btnConfirm is missing, id still holds its value after six successful lookups, so
        // the exception names that button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
