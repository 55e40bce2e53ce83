/*
 * Binds the layout_phones_loading_error layout: a LinearLayout root holding a TextView errorText
 * and a Button btnRetryToLoad. inflate builds the tree and calls bind, which resolves errorText
 * and then btnRetryToLoad. bind builds the binding only if both are found, and otherwise throws
 * for the first missing id.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/layout_phones_loading_error.xml.
 */
public final class LayoutPhonesLoadingErrorBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView errorText;
    /**
     * The binding sets no listener on this button; it only holds the reference found by bind.
     */
    public final android.widget.Button btnRetryToLoad;

    public LayoutPhonesLoadingErrorBinding(android.widget.LinearLayout rootView, android.widget.TextView errorText, android.widget.Button btnRetryToLoad) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.btnRetryToLoad = btnRetryToLoad;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPhonesLoadingErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPhonesLoadingErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_phones_loading_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static LayoutPhonesLoadingErrorBinding bind(View root) {
        int id;
        missingId: {
            // Order matters for the error message. With neither view present the exception names
            // errorText, and btnRetryToLoad can be reported only when errorText exists.
            id = R.id.errorText;
            View v_errorText = ViewBindings.findChildViewById(root, id);
            if (v_errorText == null) {
                break missingId;
            }
            id = R.id.btnRetryToLoad;
            View v_btnRetryToLoad = ViewBindings.findChildViewById(root, id);
            if (v_btnRetryToLoad == null) {
                break missingId;
            }
            // root must be a LinearLayout, errorText a TextView and btnRetryToLoad a Button, or
            // the casts throw ClassCastException.
            return new LayoutPhonesLoadingErrorBinding((android.widget.LinearLayout) root, (android.widget.TextView) v_errorText, (android.widget.Button) v_btnRetryToLoad);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
