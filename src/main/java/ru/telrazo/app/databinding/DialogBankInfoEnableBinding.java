/*
 * Binds the bank-info-enable dialog: a title, a description, an accept check box, an OK button,
 * and two FrameLayouts wrapped as FrameLayoutHolderBinding objects named progress and shimmer.
 * inflate creates the layout and delegates to bind. bind looks the six children up in order,
 * throws for the first one absent, and only then builds the wrappers and the binding. Callers
 * reach the two frames through the wrappers, not as raw views.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/dialog_bank_info_enable.xml.
 */
public final class DialogBankInfoEnableBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView textViewTitle;
    public final android.widget.TextView textViewDescription;
    /**
     * Typed as CheckBox; bind casts the found view, so another view type under checkboxAccept
     * throws ClassCastException.
     */
    public final android.widget.CheckBox checkboxAccept;
    public final android.widget.Button buttonOk;
    /**
     * Created in bind with new FrameLayoutHolderBinding around the FrameLayout with id progress,
     * with 1 as the second argument.
     */
    public final app.ui.binding.FrameLayoutHolderBinding progress;
    /**
     * Built the same way as progress, with the same second argument, around the FrameLayout with
     * id shimmer.
     */
    public final app.ui.binding.FrameLayoutHolderBinding shimmer;

    public DialogBankInfoEnableBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView textViewTitle, android.widget.TextView textViewDescription, android.widget.CheckBox checkboxAccept, android.widget.Button buttonOk, app.ui.binding.FrameLayoutHolderBinding progress, app.ui.binding.FrameLayoutHolderBinding shimmer) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.checkboxAccept = checkboxAccept;
        this.buttonOk = buttonOk;
        this.progress = progress;
        this.shimmer = shimmer;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogBankInfoEnableBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static DialogBankInfoEnableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.dialog_bank_info_enable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static DialogBankInfoEnableBinding bind(View root) {
        int id;
        // Lookups are held as plain View and cast only in the constructor call. So an absent id
        // stops the chain here, while a wrong type surfaces as ClassCastException only after every
        // id was found.
        missingId: {
            id = R.id.textViewTitle;
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewDescription;
            View v_textViewDescription = ViewBindings.findChildViewById(root, id);
            if (v_textViewDescription == null) {
                break missingId;
            }
            id = R.id.checkboxAccept;
            View v_checkboxAccept = ViewBindings.findChildViewById(root, id);
            if (v_checkboxAccept == null) {
                break missingId;
            }
            id = R.id.buttonOk;
            View v_buttonOk = ViewBindings.findChildViewById(root, id);
            if (v_buttonOk == null) {
                break missingId;
            }
            id = R.id.progress;
            View v_progress = ViewBindings.findChildViewById(root, id);
            if (v_progress == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View v_shimmer = ViewBindings.findChildViewById(root, id);
            if (v_shimmer == null) {
                break missingId;
            }
            // Two new FrameLayoutHolderBinding objects are made on every bind call, so binding the
            // same root twice gives different wrapper objects around the same frames.
            return new DialogBankInfoEnableBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.TextView) v_textViewTitle, (android.widget.TextView) v_textViewDescription, (android.widget.CheckBox) v_checkboxAccept, (android.widget.Button) v_buttonOk, new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_progress, 1), new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_shimmer, 1));
        }
        // id is the first id whose lookup returned null; for example, it is progress when the four
        // views before it exist but the progress frame does not.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
