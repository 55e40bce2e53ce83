/*
 * Binds the item_active_promotion layout, whose FrameLayout root holds one required title view.
 * inflate creates the tree, and bind looks up that title and wraps it with the root, or throws
 * when it is absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_active_promotion.xml.
 */
public final class ItemActivePromotionBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView title;

    public ItemActivePromotionBinding(android.widget.FrameLayout rootView, androidx.appcompat.widget.AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemActivePromotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned view is this layout's root. Adding it to
     * parent happens afterwards and only when asked, and then parent must not be null.
     */
    public static ItemActivePromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_active_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemActivePromotionBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.title;
            View v_title = ViewBindings.findChildViewById(root, id);
            if (v_title == null) {
                break missingId;
            }
            // Both casts happen here. A root that is not a FrameLayout, or a title that is not an
            // AppCompatTextView, raises ClassCastException.
            return new ItemActivePromotionBinding((android.widget.FrameLayout) root, (androidx.appcompat.widget.AppCompatTextView) v_title);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
