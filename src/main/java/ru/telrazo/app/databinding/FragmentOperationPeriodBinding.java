/*
 * Binds the operation-period layout: two date text views and a show button under a LinearLayout
 * root. inflate creates the tree unattached, optionally adds it to parent and calls bind, which
 * checks the three ids in order.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for fragment_operation_period: start and end date fields and the button that applies the period.
 */
public final class FragmentOperationPeriodBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView editTextStartDate;

    public final TextView editTextEndDate;

    public final Button buttonShow;

    public FragmentOperationPeriodBinding(LinearLayout rootView, TextView editTextStartDate, TextView editTextEndDate, Button buttonShow) {
        this.rootView = rootView;
        this.editTextStartDate = editTextStartDate;
        this.editTextEndDate = editTextEndDate;
        this.buttonShow = buttonShow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOperationPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to addView after inflation instead of to the inflater, so bind gets
        // the layout root. Passing true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_operation_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static FragmentOperationPeriodBinding bind(View rootView) {
        int id;
        missingId: {
            // The start date is checked first, then the end date, then the button; when several
            // are missing, only the first in this order is reported.
            id = R.id.editTextStartDate;
            TextView editTextStartDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextStartDate == null) {
                break missingId;
            }
            id = R.id.editTextEndDate;
            TextView editTextEndDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextEndDate == null) {
                break missingId;
            }
            id = R.id.buttonShow;
            Button buttonShow = ViewBindings.findChildViewById(rootView, id);
            if (buttonShow == null) {
                break missingId;
            }
            // The root cast to LinearLayout throws a ClassCastException if the layout root is of
            // another type.
            return new FragmentOperationPeriodBinding((LinearLayout) rootView, editTextStartDate, editTextEndDate, buttonShow);
        }
        // For example, a missing buttonShow with both date views present gives a message ending in
        // the buttonShow resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
