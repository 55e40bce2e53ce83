/*
 * Binds the MNP phone-number entry screen. bind looks up fourteen required views by id in one
 * table-driven loop, casts each to its widget type and hands them to the constructor. inflate just
 * inflates the layout with no parent and passes it to bind. Accessor methods at the end map the
 * generic field names to the screen's id-based names, so callers can use either.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import ru.telrazo.app.views.PhoneEditText;
import androidx.viewbinding.ViewBinding;

public final class PhoneFormBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatImageView iconView;
    public final Button actionButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final PhoneEditText phoneInput;
    public final ImageView imageView;
    /**
     * Holds the nested binding built from the progressBar view, not a view.
     */
    public final ContainerArrowBinding containerArrow;
    public final RelativeLayout relativeLayout;
    public final Group group;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;

    /**
     * Stores each argument as given without checking for null. Direct callers must pass views they
     * have already looked up, plus a nested binding built beforehand.
     */
    public PhoneFormBinding(FrameLayout rootLayout, AppCompatImageView iconView, Button actionButton, CheckBox checkBox, CheckBox checkBox2, PhoneEditText phoneEditText, ImageView imageView, ContainerArrowBinding containerArrowBinding, RelativeLayout relativeLayout, Group group, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.phoneInput = phoneEditText;
        this.imageView = imageView;
        this.containerArrow = containerArrowBinding;
        this.relativeLayout = relativeLayout;
        this.group = group;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static PhoneFormBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's XML layout params stay unapplied until the screen is
        // attached.
        return bind(inflater.inflate(ru.telrazo.app.R.layout.activity_enter_phone_number_mnp, null, false));
    }

    /** The MNP phone screen (activity_enter_phone_number_mnp.xml); its views by their ids. */
    public static PhoneFormBinding bind(View rootView) {
        // The order of ids matters: the view for position k lands in v[k] and is cast at position
        // k in the constructor call. For example, ids[4], etPhoneNumber, ends up as the
        // PhoneEditText in phoneInput. Reordering or inserting an id means shifting the casts
        // below to match.
        int[] ids = {ru.telrazo.app.R.id.backBtn, ru.telrazo.app.R.id.buttonNext, ru.telrazo.app.R.id.cbAcceptDemoBank,
                ru.telrazo.app.R.id.cbAcceptOffer, ru.telrazo.app.R.id.etPhoneNumber, ru.telrazo.app.R.id.ivHelMNP,
                ru.telrazo.app.R.id.progressBar, ru.telrazo.app.R.id.rlCheckBoxes, ru.telrazo.app.R.id.rlInactiveSIM,
                ru.telrazo.app.R.id.tvEnterPhoneNumberTitle, ru.telrazo.app.R.id.tvInactiveSIM, ru.telrazo.app.R.id.tvLinkBankInfo,
                ru.telrazo.app.R.id.tvLinkOffer, ru.telrazo.app.R.id.tvYourPhoneNumberLabel};
        View[] v = new View[ids.length];
        // Stops at the first id whose view is absent and names it in the exception, so later ids
        // are never checked.
        for (int i = 0; i < ids.length; i++) {
            v[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a FrameLayout. The progressBar view is passed to
        // ContainerArrowBinding.bind, and the rlInactiveSIM view is cast to a Group.
        return new PhoneFormBinding((FrameLayout) rootView, (AppCompatImageView) v[0], (Button) v[1], (CheckBox) v[2],
                (CheckBox) v[3], (PhoneEditText) v[4], (ImageView) v[5], ContainerArrowBinding.bind(v[6]), (RelativeLayout) v[7],
                (Group) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13]);
    }

    // The MNP phone screen names its views by their ids.
    public AppCompatImageView getBackBtn() { return iconView; }
    public Button getButtonNext() { return actionButton; }
    /**
     * getCbAcceptDemoBank and getCheckBox return the same field, firstCheckBox, which is bound
     * from cbAcceptDemoBank.
     */
    public CheckBox getCbAcceptDemoBank() { return firstCheckBox; }
    public CheckBox getCbAcceptOffer() { return secondCheckBox; }
    /** The check box whose state is saved when the number is sent: the bank-info agreement. */
    public CheckBox getCheckBox() { return firstCheckBox; }
    public PhoneEditText getEtPhoneNumber() { return phoneInput; }
    public ImageView getIvHelMNP() { return imageView; }
    /**
     * Returns the nested binding rather than a view, despite its id-based name.
     */
    public ContainerArrowBinding getProgressBar() { return containerArrow; }
    public RelativeLayout getRlCheckBoxes() { return relativeLayout; }
    /**
     * Returns the Group found under rlInactiveSIM, not a RelativeLayout.
     */
    public Group getRlInactiveSIM() { return group; }
    public TextView getTvEnterPhoneNumberTitle() { return firstTextView; }
    public TextView getTvInactiveSIM() { return secondTextView; }
    public TextView getTvLinkBankInfo() { return thirdTextView; }
    public TextView getTvLinkOffer() { return fourthTextView; }
    public TextView getTvYourPhoneNumberLabel() { return fifthTextView; }
}
