/*
 * Gives typed references to the views of the bottom_sheet_change_number_multiple_info_topup
 * layout: a ConstraintLayout root, a view with id ivCloseClickableArea, a title text view and a
 * button. inflate builds the tree and passes the root to bind. bind needs three ids present, casts
 * the found views and then constructs the instance.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_number_multiple_info_topup.xml.
 */
public final class BottomSheetChangeNumberMultipleInfoTopupBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Typed as plain View, so a view of any class under this id binds; only its presence is
     * checked.
     */
    public final android.view.View ivCloseClickableArea;
    public final android.widget.TextView tvTitle;
    public final android.widget.Button btnConfirm;

    /**
     * Stores the views without checks; bind is what guarantees they exist.
     */
    public BottomSheetChangeNumberMultipleInfoTopupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ivCloseClickableArea, android.widget.TextView tvTitle, android.widget.Button btnConfirm) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvTitle = tvTitle;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root given to bind, typed as ConstraintLayout.
        return this.rootView;
    }

    public static BottomSheetChangeNumberMultipleInfoTopupBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent for layout params.
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangeNumberMultipleInfoTopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaching here keeps the return value the layout root, while a non-null parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_change_number_multiple_info_topup, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeNumberMultipleInfoTopupBinding bind(View root) {
        // Holds the id of the current lookup so a break can report it.
        int id;
        missingId: {
            // Lookups stop at the first absent id: with tvTitle absent, btnConfirm is not searched
            // and the message ends in id/tvTitle.
            id = R.id.ivCloseClickableArea;
            View v_ivCloseClickableArea = ViewBindings.findChildViewById(root, id);
            if (v_ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            View v_tvTitle = ViewBindings.findChildViewById(root, id);
            if (v_tvTitle == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            View v_btnConfirm = ViewBindings.findChildViewById(root, id);
            if (v_btnConfirm == null) {
                break missingId;
            }
            // The cast to View cannot fail; the TextView, Button and ConstraintLayout casts are
            // the ones that can throw ClassCastException.
            return new BottomSheetChangeNumberMultipleInfoTopupBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) v_ivCloseClickableArea, (android.widget.TextView) v_tvTitle, (android.widget.Button) v_btnConfirm);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
