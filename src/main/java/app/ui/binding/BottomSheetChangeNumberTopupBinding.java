/*
 * Binds the top-up sheet of the number-change flow: a close area, a title, a balance text with a
 * ProgressBar, an info text, a confirm button and a progress frame. The inflate overloads build
 * the tree and bind resolves the seven children in a fixed order. Each lookup is kept as an
 * untyped View, and every cast happens together in the final constructor call. A missing id is
 * therefore always reported before any wrong class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_number_topup.xml.
 */
public final class BottomSheetChangeNumberTopupBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.view.View ivCloseClickableArea;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvBalance;
    /**
     * Cast to ProgressBar in bind, so the view under vBalanceProgress must be a ProgressBar or a
     * subclass.
     */
    public final android.widget.ProgressBar vBalanceProgress;
    public final android.widget.TextView tvInfo;
    public final android.widget.Button btnConfirm;
    public final android.widget.FrameLayout progress;

    /**
     * Assigns without checks; only bind guarantees that each argument is non-null.
     */
    public BottomSheetChangeNumberTopupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ivCloseClickableArea, android.widget.TextView tvTitle, android.widget.TextView tvBalance, android.widget.ProgressBar vBalanceProgress, android.widget.TextView tvInfo, android.widget.Button btnConfirm, android.widget.FrameLayout progress) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvTitle = tvTitle;
        this.tvBalance = tvBalance;
        this.vBalanceProgress = vBalanceProgress;
        this.tvInfo = tvInfo;
        this.btnConfirm = btnConfirm;
        this.progress = progress;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetChangeNumberTopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView runs only when attachToParent is true, and
     * then parent must be non-null.
     */
    public static BottomSheetChangeNumberTopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_change_number_topup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeNumberTopupBinding bind(View root) {
        int id;
        missingId: {
            // Order of lookups: close area, title, balance, balance progress, info, confirm,
            // progress; it decides which id the exception names.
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
            id = R.id.tvBalance;
            View v_tvBalance = ViewBindings.findChildViewById(root, id);
            if (v_tvBalance == null) {
                break missingId;
            }
            id = R.id.vBalanceProgress;
            // A null here breaks out with id set to R.id.vBalanceProgress, so tvInfo and the
            // lookups after it are skipped.
            View v_vBalanceProgress = ViewBindings.findChildViewById(root, id);
            if (v_vBalanceProgress == null) {
                break missingId;
            }
            id = R.id.tvInfo;
            View v_tvInfo = ViewBindings.findChildViewById(root, id);
            if (v_tvInfo == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            View v_btnConfirm = ViewBindings.findChildViewById(root, id);
            if (v_btnConfirm == null) {
                break missingId;
            }
            id = R.id.progress;
            View v_progress = ViewBindings.findChildViewById(root, id);
            if (v_progress == null) {
                break missingId;
            }
            // Casts happen only here, in argument order; a root that is not a ConstraintLayout
            // fails before any child cast.
            return new BottomSheetChangeNumberTopupBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) v_ivCloseClickableArea, (android.widget.TextView) v_tvTitle, (android.widget.TextView) v_tvBalance, (android.widget.ProgressBar) v_vBalanceProgress, (android.widget.TextView) v_tvInfo, (android.widget.Button) v_btnConfirm, (android.widget.FrameLayout) v_progress);
        }
        // id is the lookup that broke out, because the block returns on success and the throw is
        // reached only by break.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
