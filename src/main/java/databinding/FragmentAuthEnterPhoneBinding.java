/*
 * Holds the phone-entry fragment's views, including a Material text input layout and its edit
 * text, under a ConstraintLayout root. Callers get it from inflate, which inflates detached and
 * optionally adds the root to a parent, or from bind on a root they inflated themselves. bind
 * resolves the six ids in declaration order. It either returns a binding with every field non-null
 * or throws naming the first absent id.
 */
package databinding;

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
 * Views of fragment_auth_enter_phone.xml.
 */
public final class FragmentAuthEnterPhoneBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    /**
     * tilPhoneNumber and etPhoneNumber are looked up separately by id, so bind only checks that
     * both exist under the root, not that the edit text sits inside the layout.
     */
    public final TextInputLayout tilPhoneNumber;
    public final TextInputEditText etPhoneNumber;
    public final TextView tvError;
    public final Button btnConfirm;

    public FragmentAuthEnterPhoneBinding(ConstraintLayout rootView, ImageView ivBackButton, TextView tvTitle, TextInputLayout tilPhoneNumber, TextInputEditText etPhoneNumber, TextView tvError, Button btnConfirm) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
        this.tilPhoneNumber = tilPhoneNumber;
        this.etPhoneNumber = etPhoneNumber;
        this.tvError = tvError;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAuthEnterPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to inflate with attachToRoot false, so it only shapes layout parameters.
     * Calling with attachToParent true and a null parent fails in addView.
     */
    public static FragmentAuthEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_auth_enter_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthEnterPhoneBinding bind(View rootView) {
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
            id = R.id.tilPhoneNumber;
            TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilPhoneNumber == null) {
                break missingId;
            }
            id = R.id.etPhoneNumber;
            TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            return new FragmentAuthEnterPhoneBinding((ConstraintLayout) rootView, ivBackButton, tvTitle, tilPhoneNumber, etPhoneNumber, tvError, btnConfirm);
        }
        // Reached only through a break, so id holds the first view found missing. getResourceName
        // turns it into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
