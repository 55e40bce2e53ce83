/*
 * Gives typed access to the views of the delivery address layout, so callers need no findViewById
 * calls. inflate builds the view tree and hands it to bind. bind looks up each required child by
 * id and fails fast if one is absent. The constructor only stores what bind found, and the final
 * fields tie a binding to the one tree it was bound to.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_delivery_address.xml: the address field with its progress, the ready button and the suggestion list.
 */
public final class ActivityDeliveryAddressBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout by bind; getRoot returns it for setContentView or a
     * fragment's onCreateView.
     */
    public final LinearLayout rootView;
    public final LinearLayout header;
    public final EditText addressEdit;
    public final Button ready;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;

    public ActivityDeliveryAddressBinding(LinearLayout rootView, LinearLayout header, EditText addressEdit, Button ready, ProgressBar progressBar, RecyclerView recycler) {
        this.rootView = rootView;
        this.header = header;
        this.addressEdit = addressEdit;
        this.ready = ready;
        this.progressBar = progressBar;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching, so the root gets no layout params from a container.
     */
    public static ActivityDeliveryAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attach false and added by hand only when attachToParent is
     * true. Passing true with a null parent therefore fails at addView with a
     * NullPointerException. A non-null parent still lends its layout params during inflation.
     */
    public static ActivityDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The five children are checked in order, and the first missing one stops binding with a
     * NullPointerException naming its resource. id is reassigned before each lookup, so the
     * message always names the id just searched.
     */
    public static ActivityDeliveryAddressBinding bind(View rootView) {
        int id;
        id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.addressEdit;
        EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
        if (addressEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ready;
        Button ready = ViewBindings.findChildViewById(rootView, id);
        if (ready == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after all children
        // were found.
        return new ActivityDeliveryAddressBinding((LinearLayout) rootView, header, addressEdit, ready, progressBar, recycler);
    }
}
