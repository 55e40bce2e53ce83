/*
 * Binds the item_delivery_region layout. inflate builds the tree, and bind finds the single text
 * child under the title id and stores it in the binding together with the FrameLayout root.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * One row of the delivery region list: a FrameLayout root (the click target) holding the region's
 * title.
 */
public final class ItemDeliveryRegionBinding implements ViewBinding {
    /**
     * frame is the layout root; getRoot returns it as a plain View.
     */
    public final FrameLayout frame;
    /**
     * Holds the view found under R.id.title; the field name differs from that id.
     */
    public final AppCompatTextView textView;

    public ItemDeliveryRegionBinding(FrameLayout frame, AppCompatTextView textView) {
        this.frame = frame;
        this.textView = textView;
    }

    public static ItemDeliveryRegionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_delivery_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeliveryRegionBinding bind(View root) {
        AppCompatTextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title != null) {
            return new ItemDeliveryRegionBinding((FrameLayout) root, title);
        }
        // Only one view is looked up, so the message always names R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));
    }

    @Override
    public View getRoot() {
        return this.frame;
    }
}
