/*
 * Binds the biometry offer bottom sheet: a clickable close area, a title and positive and negative
 * buttons on a ConstraintLayout root. Both inflate overloads build the tree and defer to bind.
 * bind resolves the four children in a fixed order inside a labelled block and falls through to
 * one throw that names the first id not found.
 */
package app.ui.binding;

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
 * Views of bottom_sheet_biometry_proposition.xml.
 */
public final class BottomSheetBiometryPropositionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so any view class under this id is accepted.
     */
    public final View ivCloseClickableArea;
    public final TextView tvTitle;
    public final Button btnPositive;
    public final Button btnNegative;

    public BottomSheetBiometryPropositionBinding(ConstraintLayout rootView, View ivCloseClickableArea, TextView tvTitle, Button btnPositive, Button btnNegative) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvTitle = tvTitle;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetBiometryPropositionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView runs only when attachToParent is true, and then parent
     * must be non-null.
     */
    public static BottomSheetBiometryPropositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_biometry_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetBiometryPropositionBinding bind(View rootView) {
        int id;
        missingId: {
            // Order of lookups: close area, title, positive, negative; the first null breaks out
            // with id still set to its resource.
            id = R.id.ivCloseClickableArea;
            View ivCloseClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            id = R.id.btnNegative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }
            // Reached only after all four lookups; the root cast can still throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new BottomSheetBiometryPropositionBinding((ConstraintLayout) rootView, ivCloseClickableArea, tvTitle, btnPositive, btnNegative);
        }
        // Only reachable through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
