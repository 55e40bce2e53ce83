/*
 * Holds the LinearLayout root of layout_quantity with its minus button, quantity text and plus
 * button. inflate creates the tree and bind resolves the three children in order, throwing with
 * the first absent id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for layout_quantity, merged into a QuantityLayout: the minus and plus buttons around the quantity.
 */
public final class QuantityLayoutBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * remove and add are plain Views, so any widget type passes for them. quantityText is a
     * TextView, so a non-text view with its id fails with ClassCastException inside bind.
     */
    public final View remove;

    public final TextView quantityText;

    public final View add;

    public QuantityLayoutBinding(LinearLayout rootView, View remove, TextView quantityText, View add) {
        this.rootView = rootView;
        this.remove = remove;
        this.quantityText = quantityText;
        this.add = add;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent for layout params only, and adds the root when attachToParent is
     * true; parent may be null only when attachToParent is false.
     */
    public static QuantityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static QuantityLayoutBinding bind(View rootView) {
        // With quantityText absent, remove is found, id stays at R.id.quantityText for the
        // message, and add is never looked up.
        int id;
        missingId: {
            id = R.id.remove;
            View remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }
            id = R.id.quantityText;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            id = R.id.add;
            View add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new QuantityLayoutBinding((LinearLayout) rootView, remove, quantityText, add);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
