/*
 * Wraps a popup whose root is a CardView and exposes its buttonOk Button. bind requires both a
 * textViewTitle view and buttonOk to exist, but only buttonOk is kept as a field. textViewTitle is
 * therefore only a presence check.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/popup_wait_for_change.xml.
 */
public final class PopupWaitForChangeBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView rootView;
    public final android.widget.Button buttonOk;

    public PopupWaitForChangeBinding(androidx.cardview.widget.CardView rootView, android.widget.Button buttonOk) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
    }

    @Override
    public final androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

    public static PopupWaitForChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupWaitForChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the CardView root; parent supplies layout params and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_wait_for_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static PopupWaitForChangeBinding bind(View root) {
        int id;
        missingId: {
            // textViewTitle is checked first, so a layout lacking both views reports
            // textViewTitle.
            id = R.id.textViewTitle;
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.buttonOk;
            View v_buttonOk = ViewBindings.findChildViewById(root, id);
            if (v_buttonOk == null) {
                break missingId;
            }
            // The root is cast to CardView, unlike the LinearLayout roots of the other popup
            // bindings here, and the title view found above is not passed on.
            return new PopupWaitForChangeBinding((androidx.cardview.widget.CardView) root, (android.widget.Button) v_buttonOk);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
