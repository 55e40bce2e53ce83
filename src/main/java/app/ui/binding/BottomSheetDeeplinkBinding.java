/*
 * Inflates the deeplink login-or-logout bottom sheet layout and keeps typed references to its two
 * buttons, the close tap area and the title. inflate looks up each required child in a fixed order
 * and returns a binding only when all are found. The first one missing ends the lookup with an
 * exception naming its resource.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetDeeplinkBinding implements ViewBinding {
    public final Button btnNegative;
    public final Button btnPositive;
    public final View ivCloseClickableArea;
    public final ConstraintLayout rootView;
    public final MaterialTextView tvTitle;

    public BottomSheetDeeplinkBinding(ConstraintLayout rootView, Button btnNegative, Button btnPositive, View ivCloseClickableArea, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static BottomSheetDeeplinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attaching is done by hand
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_deeplink_login_or_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i always holds the ID looked up last, so on failure it names the first view that was not
        // found.
        int i = R.id.btnNegative;
        Button btnNegative = (Button) ViewBindings.findChildViewById(root, i);
        if (btnNegative != null) {
            i = R.id.btnPositive;
            Button btnPositive = (Button) ViewBindings.findChildViewById(root, i);
            if (btnPositive != null) {
                i = R.id.ivClose;
                // ivClose must exist but is not kept in the binding; only the clickable area
                // around it is.
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
                if (ivClose != null) {
                    i = R.id.ivCloseClickableArea;
                    View ivCloseClickableArea = ViewBindings.findChildViewById(root, i);
                    if (ivCloseClickableArea != null) {
                        i = R.id.tvTitle;
                        MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(root, i);
                        if (tvTitle != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root throws ClassCastException.
                            return new BottomSheetDeeplinkBinding((ConstraintLayout) root, btnNegative, btnPositive, ivCloseClickableArea, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
