/*
 * Binds the region list layout: a header, a loading placeholder and a RecyclerView, all required.
 * Both inflate overloads pass the new tree to bind, which throws on the first absent id. The root
 * is cast to LinearLayout only when the binding is built, after every lookup has succeeded.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_delivery_region.xml: the header, a loading placeholder and the region list.
 */
public final class ActivityDeliveryRegionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView header;
    /**
     * Kept as a bare View, unlike the ShimmerBinding in the delivery forms, so no inner views of
     * the placeholder are resolved here.
     */
    public final View shimmer;
    public final RecyclerView recycler;

    public ActivityDeliveryRegionBinding(LinearLayout rootView, TextView header, View shimmer, RecyclerView recycler) {
        this.rootView = rootView;
        this.header = header;
        this.shimmer = shimmer;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeliveryRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it only supplies layout
     * params to the inflater.
     */
    public static ActivityDeliveryRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeliveryRegionBinding bind(View rootView) {
        int id;
        // Lookups run as header, shimmer, recycler, and that order decides which name appears in
        // the exception.
        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shimmer;
        View shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast comes last, so a root that is not a LinearLayout is reported only after
        // all three children were found.
        return new ActivityDeliveryRegionBinding((LinearLayout) rootView, header, shimmer, recycler);
    }
}
