/*
 * Wraps a small popup layout made of a LinearLayout root and one TextView, giving callers direct
 * access to textView. Both inflate overloads route the new tree through bind, which performs the
 * single id lookup.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/pop_up_view.xml.
 */
public final class PopUpViewBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView textView;

    public PopUpViewBinding(android.widget.LinearLayout rootView, android.widget.TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopUpViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopUpViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned root is the layout's own view; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pop_up_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static PopUpViewBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.textView;
            View v_textView = ViewBindings.findChildViewById(root, id);
            if (v_textView == null) {
                break missingId;
            }
            // Casts the root to LinearLayout and the found view to TextView; a layout using other
            // types throws ClassCastException here.
            return new PopUpViewBinding((android.widget.LinearLayout) root, (android.widget.TextView) v_textView);
        }
        // With a single lookup, a failure here always reports R.id.textView.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
