/*
 * Wraps a popup layout whose only bound view is its LinearLayout root. No child is looked up, so
 * bind never reports a missing view.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.telrazo.app.R;

/**
 * Views of layout/popup_change_number.xml.
 */
public final class PopupChangeNumberBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;

    public PopupChangeNumberBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupChangeNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupChangeNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent only contributes layout params unless
        // attachToParent is true, in which case it must be non-null.
        View root = inflater.inflate(R.layout.popup_change_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupChangeNumberBinding bind(View root) {
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new PopupChangeNumberBinding((android.widget.LinearLayout) root);
    }
}
