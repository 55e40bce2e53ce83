/*
 * Gives typed references to the views of the bottom_sheet_change_number_save_phone layout: a
 * ConstraintLayout root, a view with id ivCloseClickableArea, a text view, an AppCompatImageView
 * and a button. inflate builds the tree and hands its root to bind. bind requires four ids, casts
 * each found view to its field type and then calls the constructor, throwing a
 * NullPointerException that names the first missing id.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_number_save_phone.xml.
 */
public final class BottomSheetChangeNumberSavePhoneBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Plain View type, so only the presence of this id is checked.
     */
    public final android.view.View ivCloseClickableArea;
    public final android.widget.TextView tvPhoneNumber;
    /**
     * Typed as AppCompatImageView, so the view under R.id.ibCopy must be that class or a subclass,
     * or the cast in bind throws.
     */
    public final androidx.appcompat.widget.AppCompatImageView ibCopy;
    public final android.widget.Button btnOk;

    /**
     * Stores the views as given; bind is the path that ensures each exists.
     */
    public BottomSheetChangeNumberSavePhoneBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ivCloseClickableArea, android.widget.TextView tvPhoneNumber, androidx.appcompat.widget.AppCompatImageView ibCopy, android.widget.Button btnOk) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvPhoneNumber = tvPhoneNumber;
        this.ibCopy = ibCopy;
        this.btnOk = btnOk;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root bind received, typed as ConstraintLayout.
        return this.rootView;
    }

    public static BottomSheetChangeNumberSavePhoneBinding inflate(LayoutInflater inflater) {
        // Inflates detached, without container layout params.
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangeNumberSavePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root bind expects; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_change_number_save_phone, parent, false);
        // True requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeNumberSavePhoneBinding bind(View root) {
        // Holds the id of the lookup in progress for the message after a break.
        int id;
        missingId: {
            // Four lookups in fixed order; if tvPhoneNumber is missing, id stays
            // R.id.tvPhoneNumber and ibCopy and btnOk are never searched.
            id = R.id.ivCloseClickableArea;
            View v_ivCloseClickableArea = ViewBindings.findChildViewById(root, id);
            if (v_ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumber;
            View v_tvPhoneNumber = ViewBindings.findChildViewById(root, id);
            if (v_tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.ibCopy;
            View v_ibCopy = ViewBindings.findChildViewById(root, id);
            if (v_ibCopy == null) {
                break missingId;
            }
            id = R.id.btnOk;
            View v_btnOk = ViewBindings.findChildViewById(root, id);
            if (v_btnOk == null) {
                break missingId;
            }
            // All four were found; the casts here are the last step that can fail.
            return new BottomSheetChangeNumberSavePhoneBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) v_ivCloseClickableArea, (android.widget.TextView) v_tvPhoneNumber, (androidx.appcompat.widget.AppCompatImageView) v_ibCopy, (android.widget.Button) v_btnOk);
        }
        // getResourceName gives a package:type/entry name, so a missing btnOk yields a message
        // ending in id/btnOk.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
