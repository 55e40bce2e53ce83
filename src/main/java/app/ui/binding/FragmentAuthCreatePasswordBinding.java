/*
 * Binds the create-password screen: its toolbar, two password inputs with their layouts, condition
 * and error texts, two agreement check boxes with their texts, a constraint group and the confirm
 * button. inflate inflates the layout detached, attaches it on request and passes the root to
 * bind. bind resolves sixteen ids in a fixed order inside one labeled block. The first null breaks
 * out, and the code after the block turns that lookup's id into a resource name for the exception.
 * A successful pass casts the root to ConstraintLayout and stores every view in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ru.telrazo.app.R;

/**
 * Views of fragment_auth_create_password.xml.
 */
public final class FragmentAuthCreatePasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout abl;
    public final ImageView ivBackButton;
    public final TextView tvToolbarTitle;
    public final TextView tvTitle;
    /**
     * Looked up separately from etCreatePassword, so the layout and its text field each need their
     * own id in the XML.
     */
    public final TextInputLayout tilCreatePassword;
    public final TextInputEditText etCreatePassword;
    public final TextInputLayout tilConfirmPassword;
    public final TextInputEditText etConfirmPassword;
    public final TextView tvPasswordConditions;
    public final TextView tvError;
    public final CheckBox cbOfferTermsAgreement;
    public final MaterialTextView mtvOfferTermsAgreement;
    public final CheckBox cbDisplayBankInfoAgreement;
    public final MaterialTextView mtvDisplayBankInfoAgreement;
    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references,
     * so one call can show or hide a set of widgets together.
     */
    public final Group gAgreements;
    public final Button btnConfirm;

    /**
     * bind ensures every argument is non-null; the constructor itself checks nothing.
     */
    public FragmentAuthCreatePasswordBinding(ConstraintLayout rootView, AppBarLayout abl, ImageView ivBackButton, TextView tvToolbarTitle, TextView tvTitle, TextInputLayout tilCreatePassword, TextInputEditText etCreatePassword, TextInputLayout tilConfirmPassword, TextInputEditText etConfirmPassword, TextView tvPasswordConditions, TextView tvError, CheckBox cbOfferTermsAgreement, MaterialTextView mtvOfferTermsAgreement, CheckBox cbDisplayBankInfoAgreement, MaterialTextView mtvDisplayBankInfoAgreement, Group gAgreements, Button btnConfirm) {
        this.rootView = rootView;
        this.abl = abl;
        this.ivBackButton = ivBackButton;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTitle = tvTitle;
        this.tilCreatePassword = tilCreatePassword;
        this.etCreatePassword = etCreatePassword;
        this.tilConfirmPassword = tilConfirmPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.tvPasswordConditions = tvPasswordConditions;
        this.tvError = tvError;
        this.cbOfferTermsAgreement = cbOfferTermsAgreement;
        this.mtvOfferTermsAgreement = mtvOfferTermsAgreement;
        this.cbDisplayBankInfoAgreement = cbDisplayBankInfoAgreement;
        this.mtvDisplayBankInfoAgreement = mtvDisplayBankInfoAgreement;
        this.gAgreements = gAgreements;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Returns the ConstraintLayout type so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes that depend on a container are
     * not applied.
     */
    public static FragmentAuthCreatePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand, so the returned binding's root is
     * the inflated layout itself rather than the parent.
     */
    public static FragmentAuthCreatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_auth_create_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthCreatePasswordBinding bind(View rootView) {
        // Declared outside the block so the code after it can read which lookup failed.
        int id;
        missingId: {
            id = R.id.abl;
            // Each lookup is generic, so assigning the result to AppBarLayout inserts a cast that
            // throws ClassCastException if the id belongs to another view class.
            AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tilCreatePassword;
            TextInputLayout tilCreatePassword = ViewBindings.findChildViewById(rootView, id);
            if (tilCreatePassword == null) {
                break missingId;
            }
            id = R.id.etCreatePassword;
            TextInputEditText etCreatePassword = ViewBindings.findChildViewById(rootView, id);
            if (etCreatePassword == null) {
                break missingId;
            }
            id = R.id.tilConfirmPassword;
            TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilConfirmPassword == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.tvPasswordConditions;
            TextView tvPasswordConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordConditions == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.cbOfferTermsAgreement;
            CheckBox cbOfferTermsAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbOfferTermsAgreement == null) {
                break missingId;
            }
            id = R.id.mtvOfferTermsAgreement;
            MaterialTextView mtvOfferTermsAgreement = ViewBindings.findChildViewById(rootView, id);
            if (mtvOfferTermsAgreement == null) {
                break missingId;
            }
            id = R.id.cbDisplayBankInfoAgreement;
            CheckBox cbDisplayBankInfoAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbDisplayBankInfoAgreement == null) {
                break missingId;
            }
            id = R.id.mtvDisplayBankInfoAgreement;
            MaterialTextView mtvDisplayBankInfoAgreement = ViewBindings.findChildViewById(rootView, id);
            if (mtvDisplayBankInfoAgreement == null) {
                break missingId;
            }
            id = R.id.gAgreements;
            // A Group is a helper view inside the layout tree, so it is found by id like any other
            // child.
            Group gAgreements = ViewBindings.findChildViewById(rootView, id);
            if (gAgreements == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups were non-null; the argument order must match
            // the constructor's parameter list exactly, because several neighbours share a type
            // and a swap would still compile.
            return new FragmentAuthCreatePasswordBinding((ConstraintLayout) rootView, abl, ivBackButton, tvToolbarTitle, tvTitle, tilCreatePassword, etCreatePassword, tilConfirmPassword, etConfirmPassword, tvPasswordConditions, tvError, cbOfferTermsAgreement, mtvOfferTermsAgreement, cbDisplayBankInfoAgreement, mtvDisplayBankInfoAgreement, gAgreements, btnConfirm);
        }
        // For example, if the first ten views exist and cbOfferTermsAgreement does not, id equals
        // that id and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
