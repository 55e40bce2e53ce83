/*
 * Binds the item_service_additional_product layout: a FrameLayout root holding a
 * ParallProgressView with id progressView. inflate builds the tree and delegates to bind. bind
 * finds that view and returns the binding, or throws a NullPointerException naming the id when it
 * is missing.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_service_additional_product.xml.
 */
public final class ItemServiceAdditionalProductBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /**
     * Typed as ParallProgressView, and bind casts the found view to this class, so the layout must
     * declare that view type under progressView.
     */
    public final ru.telrazo.app.main.view.ParallProgressView progressView;

    public ItemServiceAdditionalProductBinding(android.widget.FrameLayout rootView, ru.telrazo.app.main.view.ParallProgressView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemServiceAdditionalProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceAdditionalProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the FrameLayout root itself, which
        // bind casts. Had the inflater attached, it would return parent instead.
        View root = inflater.inflate(R.layout.item_service_additional_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemServiceAdditionalProductBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.progressView;
            View v_progressView = ViewBindings.findChildViewById(root, id);
            if (v_progressView == null) {
                break missingId;
            }
            return new ItemServiceAdditionalProductBinding((android.widget.FrameLayout) root, (ru.telrazo.app.main.view.ParallProgressView) v_progressView);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
