/*
 * Binds the order-created layout, a LinearLayout holding a date text and a done button. inflate
 * creates the tree unattached and passes its root to bind. bind checks the date text, then the
 * button, and throws naming the first absent id.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of fragment_order_created.xml.
 */
public final class FragmentOrderCreatedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewDate;
    public final Button buttonDone;

    public FragmentOrderCreatedBinding(LinearLayout rootView, TextView textViewDate, Button buttonDone) {
        this.rootView = rootView;
        this.textViewDate = textViewDate;
        this.buttonDone = buttonDone;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOrderCreatedBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderCreatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflating so that bind works on the layout root. attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_order_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderCreatedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }
            id = R.id.buttonDone;
            Button buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }
            return new FragmentOrderCreatedBinding((LinearLayout) rootView, textViewDate, buttonDone);
        }
        // For example, with textViewDate present and buttonDone absent, id holds R.id.buttonDone
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
