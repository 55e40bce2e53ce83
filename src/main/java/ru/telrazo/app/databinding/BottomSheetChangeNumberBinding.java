/*
 * Gives typed references to the views of the bottom_sheet_change_number layout, a LinearLayout
 * root with one text view and two buttons. inflate builds the tree and hands its root to bind.
 * bind looks up three ids in order, casts each found view to its field type and builds the
 * instance.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_number.xml.
 */
public final class BottomSheetChangeNumberBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns this same object.
     */
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView textViewChangeNumber;
    public final android.widget.Button buttonChangeNumber;
    public final android.widget.Button buttonErrorCancel;

    /**
     * No validation here; only the bind path guarantees non-null views.
     */
    public BottomSheetChangeNumberBinding(android.widget.LinearLayout rootView, android.widget.TextView textViewChangeNumber, android.widget.Button buttonChangeNumber, android.widget.Button buttonErrorCancel) {
        this.rootView = rootView;
        this.textViewChangeNumber = textViewChangeNumber;
        this.buttonChangeNumber = buttonChangeNumber;
        this.buttonErrorCancel = buttonErrorCancel;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetChangeNumberBinding inflate(LayoutInflater inflater) {
        // Detached inflation, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangeNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root, not the parent; a given
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_change_number, parent, false);
        // True requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeNumberBinding bind(View root) {
        // Keeps the id of the lookup in progress for the exception message.
        int id;
        missingId: {
            id = R.id.textViewChangeNumber;
            // Checked in order: if buttonChangeNumber is missing, id stays
            // R.id.buttonChangeNumber, buttonErrorCancel is never searched for, and the message
            // ends in id/buttonChangeNumber.
            View v_textViewChangeNumber = ViewBindings.findChildViewById(root, id);
            if (v_textViewChangeNumber == null) {
                break missingId;
            }
            id = R.id.buttonChangeNumber;
            View v_buttonChangeNumber = ViewBindings.findChildViewById(root, id);
            if (v_buttonChangeNumber == null) {
                break missingId;
            }
            id = R.id.buttonErrorCancel;
            View v_buttonErrorCancel = ViewBindings.findChildViewById(root, id);
            if (v_buttonErrorCancel == null) {
                break missingId;
            }
            // The casts happen here, so a view of another class under one of these ids throws
            // ClassCastException.
            return new BottomSheetChangeNumberBinding((android.widget.LinearLayout) root, (android.widget.TextView) v_textViewChangeNumber, (android.widget.Button) v_buttonChangeNumber, (android.widget.Button) v_buttonErrorCancel);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
