/*
 * Binds the first sheet of the number-change flow: a close area, a title, the phone number, a
 * current-cost row and its text, a confirm button and a progress frame. The inflate overloads
 * build the tree and bind resolves the seven children. Lookups are stored as untyped Views and
 * cast only in the final constructor call. A view of the wrong class is therefore reported as a
 * ClassCastException after every id was found, and never in place of the missing-id error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_number_start.xml.
 */
public final class BottomSheetChangeNumberStartBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.view.View ivCloseClickableArea;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvPhoneNumber;
    public final android.widget.LinearLayout vgCurrentCost;
    public final android.widget.TextView tvCurrentCost;
    public final android.widget.Button btnConfirm;
    public final android.widget.FrameLayout progress;

    /**
     * Assigns without checks; callers that skip bind must supply non-null views themselves.
     */
    public BottomSheetChangeNumberStartBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ivCloseClickableArea, android.widget.TextView tvTitle, android.widget.TextView tvPhoneNumber, android.widget.LinearLayout vgCurrentCost, android.widget.TextView tvCurrentCost, android.widget.Button btnConfirm, android.widget.FrameLayout progress) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvTitle = tvTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.vgCurrentCost = vgCurrentCost;
        this.tvCurrentCost = tvCurrentCost;
        this.btnConfirm = btnConfirm;
        this.progress = progress;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetChangeNumberStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params; it is dereferenced only when attachToParent is true, and
     * must then be non-null.
     */
    public static BottomSheetChangeNumberStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_change_number_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeNumberStartBinding bind(View root) {
        // id is updated before every lookup so that the throw after the block can name the failing
        // resource.
        int id;
        missingId: {
            id = R.id.ivCloseClickableArea;
            // Kept as View until the constructor call; no type check happens at this point.
            View v_ivCloseClickableArea = ViewBindings.findChildViewById(root, id);
            if (v_ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            View v_tvTitle = ViewBindings.findChildViewById(root, id);
            if (v_tvTitle == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumber;
            View v_tvPhoneNumber = ViewBindings.findChildViewById(root, id);
            if (v_tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.vgCurrentCost;
            View v_vgCurrentCost = ViewBindings.findChildViewById(root, id);
            if (v_vgCurrentCost == null) {
                break missingId;
            }
            id = R.id.tvCurrentCost;
            View v_tvCurrentCost = ViewBindings.findChildViewById(root, id);
            if (v_tvCurrentCost == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            View v_btnConfirm = ViewBindings.findChildViewById(root, id);
            if (v_btnConfirm == null) {
                break missingId;
            }
            // Last lookup; if only progress is missing, the message names R.id.progress because id
            // was set just before the break.
            id = R.id.progress;
            View v_progress = ViewBindings.findChildViewById(root, id);
            if (v_progress == null) {
                break missingId;
            }
            // Casts run left to right in argument order, starting with the root; if both tvTitle
            // and btnConfirm have the wrong class, the tvTitle cast fails first.
            return new BottomSheetChangeNumberStartBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) v_ivCloseClickableArea, (android.widget.TextView) v_tvTitle, (android.widget.TextView) v_tvPhoneNumber, (android.widget.LinearLayout) v_vgCurrentCost, (android.widget.TextView) v_tvCurrentCost, (android.widget.Button) v_btnConfirm, (android.widget.FrameLayout) v_progress);
        }
        // Only reachable through a break, so id is the lookup that returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
