/*
 * Wraps the layout_phones_not_found layout, whose root is a single TextView. inflate creates and
 * optionally attaches it, and bind wraps the root after a null check.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/layout_phones_not_found.xml.
 */
public final class LayoutPhonesNotFoundBinding implements ViewBinding {
    public final android.widget.TextView rootView;

    public LayoutPhonesNotFoundBinding(android.widget.TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final android.widget.TextView getRoot() {
        return this.rootView;
    }

    public static LayoutPhonesNotFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPhonesNotFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because the layout is one TextView, the view returned here is exactly what getRoot will
        // later return.
        View root = inflater.inflate(R.layout.layout_phones_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout is the text view itself, so there is no child view to look up.
     */
    public static LayoutPhonesNotFoundBinding bind(View root) {
        if (root == null) {
            // The message is just rootView. A non-null root that is not a TextView fails the cast
            // below instead.
            throw new NullPointerException("rootView");
        }
        return new LayoutPhonesNotFoundBinding((android.widget.TextView) root);
    }
}
