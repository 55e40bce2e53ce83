/*
 * Shared binding for error-state layouts and the news banner, told apart by variant. bind and
 * bindNews each look up two required children, fail with the resource name of the first missing
 * one, and store them in retryButton and errorText. Those fields are loosely typed so each variant
 * can put different views there. getRoot picks the root's cast from variant, and asLinearLayout
 * serves variants 0 and 2 and the default case.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

public final class ErrorStateBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View retryButton;
    /**
     * Typed as Object so it can hold an AppCompatTextView in variant 0 or the banner picture in
     * variant 3; callers must cast it.
     */
    public final Object errorText;
    // Several layouts share this binding; variant selects the root type.
    public final int variant;

    public ErrorStateBinding(ViewGroup rootView, View retryButton, Object errorText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.errorText = errorText;
    }

    public final LinearLayout asLinearLayout() {
        // Every branch casts to LinearLayout, so a root of any other type throws
        // ClassCastException here.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 1 needs a ConstraintLayout root; variant 3 returns the root uncast, so any
        // ViewGroup works there.
        switch (variant) {
            case 0:
                return asLinearLayout();
            case 1:
                return (ConstraintLayout) rootView;
            case 3:
                return rootView;
            case 2:
                return asLinearLayout();
            default:
                return asLinearLayout();
        }
    }

    public static ErrorStateBinding bind(View rootView) {
        // id tracks the last lookup so the exception names the first missing child.
        int id = R.id.btnRetryToLoad;
        Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            id = R.id.tvErrorText;
            AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText != null) {
                // Variant 0 requires the passed view to be a LinearLayout.
                return new ErrorStateBinding((LinearLayout) rootView, retryButton, errorText, 0);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** item_news (an aside banner): the close icon, held in retryButton. */
    public final View getIvNewsClose() {
        return retryButton;
    }

    /**
     * Binds item_news as variant 3: the banner picture goes in errorText, the close icon in
     * retryButton, the root stays the layout's FrameLayout.
     */
    public static ErrorStateBinding bindNews(View rootView) {
        int id = R.id.ivNews;
        View picture = ViewBindings.findChildViewById(rootView, id);
        if (picture != null) {
            id = R.id.ivNewsClose;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                return new ErrorStateBinding((ViewGroup) rootView, close, picture, 3);
            }
        }
        // id holds ivNews or ivNewsClose, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
