/*
 * Inflates the add-funds success popup and keeps its close, date and sum text views. It fails as
 * soon as the inflated layout lacks a required child. The class can also stand for a
 * LinearLayout-rooted layout, and only getRoot reads the variant field to decide how to cast the
 * shared root group. Bindings made by inflate are always variant 1, so their root is a CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AddFundsSuccessPopupBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final TextView closeView;
    public final TextView dateView;
    public final ViewGroup rootGroup;
    public final TextView sumView;

    /**
     * The caller must pass a root of the type that variant i implies, because getRoot casts it: 0
     * to LinearLayout, any other value to CardView.
     */
    public AddFundsSuccessPopupBinding(ViewGroup viewGroup, TextView textView, TextView textView2, TextView textView3, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.closeView = textView;
        this.dateView = textView2;
        this.sumView = textView3;
    }

    public static AddFundsSuccessPopupBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied until a caller adds
        // the view to a parent.
        View rootView = inflater.inflate(R.layout.popup_add_funds_success, null, false);
        // i always holds the id now being looked up, so a failed lookup names that id. For
        // example, if textViewDate is missing, i was set to it just before the lookup, and the
        // checks after it never run.
        int i = R.id.imageView2;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (iconView != null) {
            i = R.id.textViewClose;
            TextView closeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewClose);
            if (closeView != null) {
                i = R.id.textViewDate;
                TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewDate);
                if (dateView != null) {
                    i = R.id.textViewDateLabel;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textViewDateLabel)) != null) {
                        i = R.id.textViewPaymentDone;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textViewPaymentDone)) != null) {
                            i = R.id.textViewSum;
                            TextView sumView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewSum);
                            if (sumView != null) {
                                i = R.id.textViewSumLabel;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textViewSumLabel)) != null) {
                                    return new AddFundsSuccessPopupBinding((CardView) rootView, closeView, dateView, sumView, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the id in the message as a full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // A root whose type does not match the variant throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            default:
                return (CardView) this.rootGroup;
        }
    }
}
