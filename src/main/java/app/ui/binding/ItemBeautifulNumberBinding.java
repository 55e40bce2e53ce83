/*
 * Gives typed access to the three text views of the item_beautiful_number layout so callers can
 * fill them without repeated id lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind finds each child, casts it and builds the holder, and it can also be
 * called directly on a tree inflated elsewhere. The fields are final and set once in the
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_beautiful_number.xml.
 */
public final class ItemBeautifulNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another
     * type fails with ClassCastException.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView msisdn;
    public final android.widget.TextView cost;
    public final android.widget.TextView tvDiscountPercentageAndOldCost;

    public ItemBeautifulNumberBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView msisdn, android.widget.TextView cost, android.widget.TextView tvDiscountPercentageAndOldCost) {
        this.rootView = rootView;
        this.msisdn = msisdn;
        this.cost = cost;
        this.tvDiscountPercentageAndOldCost = tvDiscountPercentageAndOldCost;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBeautifulNumberBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attach, so the inflated root gets no layout parameters
        // generated from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemBeautifulNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the layout parameters
        // derived from parent and lets bind receive the item's own root instead of the parent;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_beautiful_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemBeautifulNumberBinding bind(View root) {
        int id;
        // Each lookup stores its id before searching, so at the break id names the first child not
        // found; e.g. with msisdn and cost present but the discount view absent, id is
        // R.id.tvDiscountPercentageAndOldCost.
        missingId: {
            id = R.id.msisdn;
            View v_msisdn = ViewBindings.findChildViewById(root, id);
            if (v_msisdn == null) {
                break missingId;
            }
            id = R.id.cost;
            View v_cost = ViewBindings.findChildViewById(root, id);
            if (v_cost == null) {
                break missingId;
            }
            id = R.id.tvDiscountPercentageAndOldCost;
            View v_tvDiscountPercentageAndOldCost = ViewBindings.findChildViewById(root, id);
            if (v_tvDiscountPercentageAndOldCost == null) {
                break missingId;
            }
            // Children are found as plain View and cast here, so a child with the right id but the
            // wrong class fails with ClassCastException instead of the missing-view error.
            return new ItemBeautifulNumberBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.TextView) v_msisdn, (android.widget.TextView) v_cost, (android.widget.TextView) v_tvDiscountPercentageAndOldCost);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
