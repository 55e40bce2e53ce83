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
        View root = inflater.inflate(R.layout.layout_phones_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static LayoutPhonesNotFoundBinding bind(View root) {
        int id;
        missingId: {
            return new LayoutPhonesNotFoundBinding((android.widget.TextView) root);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
