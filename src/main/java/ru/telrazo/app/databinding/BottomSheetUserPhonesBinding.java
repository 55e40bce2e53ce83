/*
 * Binds the user-phones bottom sheet to six final fields with a LinearLayout root. inflate
 * inflates the layout, attaches it only on request and calls bind. bind finds the close area, name
 * text, number text, image and recycler list in that order and throws on the first absent one. No
 * single-argument inflate is declared, so callers always supply a parent argument, which may be
 * null when not attaching.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for bottom_sheet_user_phones: the user's name and current number above the list of the other numbers.
 */
public final class BottomSheetUserPhonesBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final View ivCloseClickableArea;

    public final TextView textViewUserName;

    public final TextView phoneNumber;

    /**
     * Must be an AppCompatImageView in the layout; otherwise the typed assignment in bind throws
     * ClassCastException.
     */
    public final AppCompatImageView myPhoneNumbersMainEsim;

    /**
     * Returned as found; this binding sets no adapter or layout manager on it.
     */
    public final RecyclerView rvPhones;

    public BottomSheetUserPhonesBinding(LinearLayout rootView, View ivCloseClickableArea, TextView textViewUserName, TextView phoneNumber, AppCompatImageView myPhoneNumbersMainEsim, RecyclerView rvPhones) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.textViewUserName = textViewUserName;
        this.phoneNumber = phoneNumber;
        this.myPhoneNumbersMainEsim = myPhoneNumbersMainEsim;
        this.rvPhones = rvPhones;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout typed as View; use rootView for the concrete type.
        return rootView;
    }

    public static BottomSheetUserPhonesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching under this method's control; parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_user_phones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static BottomSheetUserPhonesBinding bind(View rootView) {
        int id;
        // A miss at any step breaks out with id set to that step's id. For example, if phoneNumber
        // is missing and the two earlier views are present, phoneNumber is reported and rvPhones
        // is never looked up.
        missingId: {
            id = R.id.ivCloseClickableArea;
            View ivCloseClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.textViewUserName;
            TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserName == null) {
                break missingId;
            }
            id = R.id.phoneNumber;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.myPhoneNumbersMainEsim;
            AppCompatImageView myPhoneNumbersMainEsim = ViewBindings.findChildViewById(rootView, id);
            if (myPhoneNumbersMainEsim == null) {
                break missingId;
            }
            id = R.id.rvPhones;
            RecyclerView rvPhones = ViewBindings.findChildViewById(rootView, id);
            if (rvPhones == null) {
                break missingId;
            }
            // Reached only when all five lookups found a view.
            return new BottomSheetUserPhonesBinding((LinearLayout) rootView, ivCloseClickableArea, textViewUserName, phoneNumber, myPhoneNumbersMainEsim, rvPhones);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
