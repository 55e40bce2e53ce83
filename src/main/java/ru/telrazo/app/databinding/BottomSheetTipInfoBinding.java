/*
 * Holds the tip-info bottom sheet's views as final fields after a single ordered lookup in bind.
 * inflate builds the layout, optionally adds it to the given parent, and then binds it; bind can
 * also be used on its own for a view already inflated.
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
 * Binding for bottom_sheet_tip_info: the tip's title and text, the confirm button and the close area.
 */
public final class BottomSheetTipInfoBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView tvTitle;

    public final TextView tvInfo;

    public final Button btnConfirm;

    public final View ivCloseClickableArea;

    public BottomSheetTipInfoBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvInfo, Button btnConfirm, View ivCloseClickableArea) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvInfo = tvInfo;
        this.btnConfirm = btnConfirm;
        this.ivCloseClickableArea = ivCloseClickableArea;
    }

    @Override
    public View getRoot() {
        // Declared as returning View, so callers that need the ConstraintLayout use rootView or
        // cast.
        return rootView;
    }

    public static BottomSheetTipInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.bottom_sheet_tip_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static BottomSheetTipInfoBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks to the code after this block, which reads id to build the
        // message.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // The close area is looked up last, so it is reported only when the title, info text
            // and confirm button were all found.
            id = R.id.ivCloseClickableArea;
            View ivCloseClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseClickableArea == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout; a layout with another root type throws
            // ClassCastException here, even though all lookups passed.
            return new BottomSheetTipInfoBinding((ConstraintLayout) rootView, tvTitle, tvInfo, btnConfirm, ivCloseClickableArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
