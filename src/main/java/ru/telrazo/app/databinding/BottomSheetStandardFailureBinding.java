/*
 * Binds the standard failure bottom sheet: inflate creates the layout under an optional parent and
 * hands the root to bind, which finds the close area, the title and the confirm button and stores
 * them in final fields. Only the three-argument inflate exists here, so callers must always pass a
 * parent argument, which may be null when attachToParent is false.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_standard_failure.xml.
 */
public final class BottomSheetStandardFailureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View ivCloseClickableArea;
    /**
     * Filled from the view with id tvTitle, not from an id named title.
     */
    public final TextView title;
    public final Button btnConfirm;

    public BottomSheetStandardFailureBinding(ConstraintLayout rootView, View ivCloseClickableArea, TextView title, Button btnConfirm) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.title = title;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetStandardFailureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root is added at most once, by the check below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_standard_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetStandardFailureBinding bind(View root) {
        int id;
        // The breaks target this block, and id still holds the id of the lookup that failed. For
        // example, it holds tvTitle when both the title and the confirm button are absent, since
        // lookups stop at the first miss.
        missingId: {
            id = R.id.ivCloseClickableArea;
            View close = ViewBindings.findChildViewById(root, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            // The assignment casts the found view to TextView, so a different view type under
            // tvTitle throws ClassCastException instead of being reported as missing.
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button confirm = ViewBindings.findChildViewById(root, id);
            if (confirm == null) {
                break missingId;
            }
            return new BottomSheetStandardFailureBinding((ConstraintLayout) root, close, title, confirm);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
