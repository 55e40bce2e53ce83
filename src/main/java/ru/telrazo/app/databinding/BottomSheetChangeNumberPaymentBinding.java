/*
 * Gives typed references to the views of the bottom_sheet_change_number_payment layout: a
 * ConstraintLayout root, a view with id ivCloseClickableArea, a WebView and a FrameLayout. inflate
 * builds the tree and hands its root to bind. bind looks up three ids in order, casts them and
 * constructs the instance, or throws naming the first missing id.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_number_payment.xml.
 */
public final class BottomSheetChangeNumberPaymentBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Plain View type: presence of the id is all bind checks for this field.
     */
    public final android.view.View ivCloseClickableArea;
    /**
     * Cast from the looked-up view at construction, so the view under R.id.webView must be a
     * WebView.
     */
    public final android.webkit.WebView webView;
    public final android.widget.FrameLayout progress;

    /**
     * No checks; views passed directly must already belong to this layout.
     */
    public BottomSheetChangeNumberPaymentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ivCloseClickableArea, android.webkit.WebView webView, android.widget.FrameLayout progress) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.webView = webView;
        this.progress = progress;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the root bind received.
        return this.rootView;
    }

    public static BottomSheetChangeNumberPaymentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangeNumberPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root rather than the parent; the
        // parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_change_number_payment, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeNumberPaymentBinding bind(View root) {
        // Remembers the id being looked up, so the exception can name it after a break.
        int id;
        missingId: {
            // Order of lookups fixes which id is reported: with webView and progress both absent,
            // the message names webView.
            id = R.id.ivCloseClickableArea;
            View v_ivCloseClickableArea = ViewBindings.findChildViewById(root, id);
            if (v_ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.webView;
            View v_webView = ViewBindings.findChildViewById(root, id);
            if (v_webView == null) {
                break missingId;
            }
            id = R.id.progress;
            View v_progress = ViewBindings.findChildViewById(root, id);
            if (v_progress == null) {
                break missingId;
            }
            // All three were found; only the casts to ConstraintLayout, WebView and FrameLayout
            // can still throw.
            return new BottomSheetChangeNumberPaymentBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) v_ivCloseClickableArea, (android.webkit.WebView) v_webView, (android.widget.FrameLayout) v_progress);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
