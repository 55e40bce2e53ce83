/*
 * Wraps a popup layout with a LinearLayout root and one Button, buttonOk, the only child view this
 * binding resolves. Both inflate overloads end in bind, which performs that lookup.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/popup_change_number_info.xml.
 */
public final class PopupChangeNumberInfoBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final android.widget.Button buttonOk;

    public PopupChangeNumberInfoBinding(android.widget.LinearLayout rootView, android.widget.Button buttonOk) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupChangeNumberInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupChangeNumberInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root; parent supplies layout params
        // and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_change_number_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static PopupChangeNumberInfoBinding bind(View root) {
        int id;
        // The block has one exit by break, taken only when buttonOk is absent, so the exception
        // can only name that id.
        missingId: {
            id = R.id.buttonOk;
            View v_buttonOk = ViewBindings.findChildViewById(root, id);
            if (v_buttonOk == null) {
                break missingId;
            }
            // A buttonOk view that is not a Button, or a root that is not a LinearLayout, throws
            // ClassCastException at these casts.
            return new PopupChangeNumberInfoBinding((android.widget.LinearLayout) root, (android.widget.Button) v_buttonOk);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
