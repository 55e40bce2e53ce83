/*
 * Gives typed references to the views of the bottom_sheet_apply_new_tariff layout, a
 * ConstraintLayout root with two text views and two buttons. inflate builds the tree and hands its
 * root to bind. bind requires five ids to be present, casts the found views to the field types and
 * then calls the constructor.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_apply_new_tariff.xml.
 */
public final class BottomSheetApplyNewTariffBinding implements ViewBinding {
    /**
     * The fields carry no nullness annotations, but an instance made by bind never holds null in
     * them, because construction follows the last successful lookup.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView textViewDescription;
    public final android.widget.TextView textViewCost;
    public final android.widget.Button buttonAgree;
    public final android.widget.Button buttonErrorCancel;

    /**
     * Accepts the views as given; a direct caller must supply views of this layout itself.
     */
    public BottomSheetApplyNewTariffBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView textViewDescription, android.widget.TextView textViewCost, android.widget.Button buttonAgree, android.widget.Button buttonErrorCancel) {
        this.rootView = rootView;
        this.textViewDescription = textViewDescription;
        this.textViewCost = textViewCost;
        this.buttonAgree = buttonAgree;
        this.buttonErrorCancel = buttonErrorCancel;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetApplyNewTariffBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    public static BottomSheetApplyNewTariffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root that bind needs; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_apply_new_tariff, parent, false);
        // A true flag needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetApplyNewTariffBinding bind(View root) {
        // Holds the id being looked up, which is what the exception reports after a break.
        int id;
        missingId: {
            id = R.id.textViewTitle;
            // Lookups return plain View; the casts to TextView and Button happen only at
            // construction, so a view with the right id but the wrong class fails there with
            // ClassCastException.
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewDescription;
            View v_textViewDescription = ViewBindings.findChildViewById(root, id);
            if (v_textViewDescription == null) {
                break missingId;
            }
            id = R.id.textViewCost;
            View v_textViewCost = ViewBindings.findChildViewById(root, id);
            if (v_textViewCost == null) {
                break missingId;
            }
            id = R.id.buttonAgree;
            View v_buttonAgree = ViewBindings.findChildViewById(root, id);
            if (v_buttonAgree == null) {
                break missingId;
            }
            id = R.id.buttonErrorCancel;
            View v_buttonErrorCancel = ViewBindings.findChildViewById(root, id);
            if (v_buttonErrorCancel == null) {
                break missingId;
            }
            // The root cast likewise requires the layout root to be a ConstraintLayout.
            return new BottomSheetApplyNewTariffBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.TextView) v_textViewDescription, (android.widget.TextView) v_textViewCost, (android.widget.Button) v_buttonAgree, (android.widget.Button) v_buttonErrorCancel);
        }
        // For example, a missing buttonAgree leaves id at R.id.buttonAgree, and getResourceName
        // gives a name ending in id/buttonAgree.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
