/*
 * Binds the personal-data settings screen. Its views are the phone number with a change button, an
 * email card with an edit field and a button, a bank-info agreement row with a checkbox and link
 * text, four SwitchCompat toggles, password and logout buttons, a version label and a shimmer.
 * inflate builds the layout and passes its root to bind. bind looks up seventeen child ids in
 * field order as plain Views, stops at the first absent one and throws with its resource name.
 * Only after every lookup succeeds are the views cast and the shimmer FrameLayout wrapped in a new
 * FrameLayoutHolderBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_settings_personal_data.xml.
 */
public final class FragmentSettingsPersonalDataBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final android.widget.LinearLayout vgContent;
    public final android.widget.TextView textViewNumber;
    public final android.widget.Button buttonChangeNumber;
    public final androidx.cardview.widget.CardView cardViewMail;
    public final android.widget.EditText editTextEmail;
    public final android.widget.Button buttonChangeEmail;
    /**
     * gDisplayBankInfoAgreement is typed LinearLayout, so the element under that id must be a
     * LinearLayout or a subclass, or the cast in bind throws.
     */
    public final android.widget.LinearLayout gDisplayBankInfoAgreement;
    public final android.widget.CheckBox cbAcceptDemoBank;
    public final android.widget.TextView tvLinkBankInfo;
    public final androidx.appcompat.widget.SwitchCompat switchSMS;
    public final androidx.appcompat.widget.SwitchCompat switchPush;
    public final androidx.appcompat.widget.SwitchCompat switchOnEmail;
    public final androidx.appcompat.widget.SwitchCompat switchEnterWithout;
    public final android.widget.Button buttonChangePass;
    public final android.widget.Button buttonLogout;
    public final android.widget.TextView versionInfo;
    /**
     * Unlike the other fields, shimmer holds a binding object that bind creates around the
     * FrameLayout found under R.id.shimmer, not the view itself.
     */
    public final app.ui.binding.FrameLayoutHolderBinding shimmer;

    /**
     * Stores the root and the seventeen child references unchanged. Only the bind path guarantees
     * that none of them is null.
     */
    public FragmentSettingsPersonalDataBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout vgContent, android.widget.TextView textViewNumber, android.widget.Button buttonChangeNumber, androidx.cardview.widget.CardView cardViewMail, android.widget.EditText editTextEmail, android.widget.Button buttonChangeEmail, android.widget.LinearLayout gDisplayBankInfoAgreement, android.widget.CheckBox cbAcceptDemoBank, android.widget.TextView tvLinkBankInfo, androidx.appcompat.widget.SwitchCompat switchSMS, androidx.appcompat.widget.SwitchCompat switchPush, androidx.appcompat.widget.SwitchCompat switchOnEmail, androidx.appcompat.widget.SwitchCompat switchEnterWithout, android.widget.Button buttonChangePass, android.widget.Button buttonLogout, android.widget.TextView versionInfo, app.ui.binding.FrameLayoutHolderBinding shimmer) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.textViewNumber = textViewNumber;
        this.buttonChangeNumber = buttonChangeNumber;
        this.cardViewMail = cardViewMail;
        this.editTextEmail = editTextEmail;
        this.buttonChangeEmail = buttonChangeEmail;
        this.gDisplayBankInfoAgreement = gDisplayBankInfoAgreement;
        this.cbAcceptDemoBank = cbAcceptDemoBank;
        this.tvLinkBankInfo = tvLinkBankInfo;
        this.switchSMS = switchSMS;
        this.switchPush = switchPush;
        this.switchOnEmail = switchOnEmail;
        this.switchEnterWithout = switchEnterWithout;
        this.buttonChangePass = buttonChangePass;
        this.buttonLogout = buttonLogout;
        this.versionInfo = versionInfo;
        this.shimmer = shimmer;
    }

    /**
     * Returns the root typed as FrameLayout; the cast in bind already required the inflated root
     * to be one.
     */
    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is left unattached.
     */
    public static FragmentSettingsPersonalDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsPersonalDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params of parent's type, while attaching
        // is done explicitly below. Calling with attachToParent true and a null parent fails at
        // addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_settings_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentSettingsPersonalDataBinding bind(View root) {
        int id;
        missingId: {
            // Lookups run in field order starting here. If both cardViewMail and switchPush are
            // absent, the search stops at cardViewMail, that name appears in the message, and
            // switchPush is never searched.
            id = R.id.vgContent;
            View v_vgContent = ViewBindings.findChildViewById(root, id);
            if (v_vgContent == null) {
                break missingId;
            }
            id = R.id.textViewNumber;
            View v_textViewNumber = ViewBindings.findChildViewById(root, id);
            if (v_textViewNumber == null) {
                break missingId;
            }
            id = R.id.buttonChangeNumber;
            View v_buttonChangeNumber = ViewBindings.findChildViewById(root, id);
            if (v_buttonChangeNumber == null) {
                break missingId;
            }
            id = R.id.cardViewMail;
            View v_cardViewMail = ViewBindings.findChildViewById(root, id);
            if (v_cardViewMail == null) {
                break missingId;
            }
            id = R.id.editTextEmail;
            View v_editTextEmail = ViewBindings.findChildViewById(root, id);
            if (v_editTextEmail == null) {
                break missingId;
            }
            id = R.id.buttonChangeEmail;
            View v_buttonChangeEmail = ViewBindings.findChildViewById(root, id);
            if (v_buttonChangeEmail == null) {
                break missingId;
            }
            // The bank agreement row, its checkbox and its link text are all required. A layout
            // without any one of them cannot be bound by this method.
            id = R.id.gDisplayBankInfoAgreement;
            View v_gDisplayBankInfoAgreement = ViewBindings.findChildViewById(root, id);
            if (v_gDisplayBankInfoAgreement == null) {
                break missingId;
            }
            id = R.id.cbAcceptDemoBank;
            View v_cbAcceptDemoBank = ViewBindings.findChildViewById(root, id);
            if (v_cbAcceptDemoBank == null) {
                break missingId;
            }
            id = R.id.tvLinkBankInfo;
            View v_tvLinkBankInfo = ViewBindings.findChildViewById(root, id);
            if (v_tvLinkBankInfo == null) {
                break missingId;
            }
            // The four switches are looked up one after another, and each must exist in the layout
            // for bind to return.
            id = R.id.switchSMS;
            View v_switchSMS = ViewBindings.findChildViewById(root, id);
            if (v_switchSMS == null) {
                break missingId;
            }
            id = R.id.switchPush;
            View v_switchPush = ViewBindings.findChildViewById(root, id);
            if (v_switchPush == null) {
                break missingId;
            }
            id = R.id.switchOnEmail;
            View v_switchOnEmail = ViewBindings.findChildViewById(root, id);
            if (v_switchOnEmail == null) {
                break missingId;
            }
            id = R.id.switchEnterWithout;
            View v_switchEnterWithout = ViewBindings.findChildViewById(root, id);
            if (v_switchEnterWithout == null) {
                break missingId;
            }
            // The password and logout buttons follow the switches, so either is reported missing
            // only when all four switches were found.
            id = R.id.buttonChangePass;
            View v_buttonChangePass = ViewBindings.findChildViewById(root, id);
            if (v_buttonChangePass == null) {
                break missingId;
            }
            id = R.id.buttonLogout;
            View v_buttonLogout = ViewBindings.findChildViewById(root, id);
            if (v_buttonLogout == null) {
                break missingId;
            }
            id = R.id.versionInfo;
            View v_versionInfo = ViewBindings.findChildViewById(root, id);
            if (v_versionInfo == null) {
                break missingId;
            }
            // shimmer is searched last, so a missing shimmer is reported only when all sixteen
            // earlier views exist.
            id = R.id.shimmer;
            View v_shimmer = ViewBindings.findChildViewById(root, id);
            if (v_shimmer == null) {
                break missingId;
            }
            // Casts run only here, so a view found under the right id but of another class throws
            // ClassCastException instead of the missing-view exception. The shimmer view is cast
            // to FrameLayout and wrapped in a new FrameLayoutHolderBinding together with the
            // constant 1.
            return new FragmentSettingsPersonalDataBinding((android.widget.FrameLayout) root, (android.widget.LinearLayout) v_vgContent, (android.widget.TextView) v_textViewNumber, (android.widget.Button) v_buttonChangeNumber, (androidx.cardview.widget.CardView) v_cardViewMail, (android.widget.EditText) v_editTextEmail, (android.widget.Button) v_buttonChangeEmail, (android.widget.LinearLayout) v_gDisplayBankInfoAgreement, (android.widget.CheckBox) v_cbAcceptDemoBank, (android.widget.TextView) v_tvLinkBankInfo, (androidx.appcompat.widget.SwitchCompat) v_switchSMS, (androidx.appcompat.widget.SwitchCompat) v_switchPush, (androidx.appcompat.widget.SwitchCompat) v_switchOnEmail, (androidx.appcompat.widget.SwitchCompat) v_switchEnterWithout, (android.widget.Button) v_buttonChangePass, (android.widget.Button) v_buttonLogout, (android.widget.TextView) v_versionInfo, new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_shimmer, 1));
        }
        // id still holds the id whose lookup broke out of the block. getResourceName turns it into
        // the package:id/name form, for example ending in id/buttonLogout when that button is the
        // first absent view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
