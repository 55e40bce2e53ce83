/*
 * Gives typed access to the delivery completed screen: the order text, the SIM activation link,
 * two buttons and an included shimmer block. inflate builds the tree and passes it to bind, which
 * checks each required child and stores the results. The shimmer is kept as a nested binding, so
 * its inner views are reached through shimmer rather than through fields of this class.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.app.databinding.ShimmerBinding;
import ru.telrazo.core_ui.view.link.LinkTextView;

/**
 * Views of activity_delivery_completed.xml: the order number, the SIM activation link and the two exits.
 */
public final class ActivityDeliveryCompletedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView orderComplete;
    public final LinkTextView activationLink;
    public final Button download;
    public final Button mainScreen;
    /**
     * A nested binding over the included shimmer layout, not a single view; its own fields come
     * from ShimmerBinding.bind.
     */
    public final ShimmerBinding shimmer;

    public ActivityDeliveryCompletedBinding(LinearLayout rootView, TextView orderComplete, LinkTextView activationLink, Button download, Button mainScreen, ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.orderComplete = orderComplete;
        this.activationLink = activationLink;
        this.download = download;
        this.mainScreen = mainScreen;
        this.shimmer = shimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching, so the root takes no layout params from a container.
     */
    public static ActivityDeliveryCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true. A null
     * parent with true throws at addView, while a non-null parent still provides layout params
     * during inflation.
     */
    public static ActivityDeliveryCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in order: orderComplete, activationLink, download, mainScreen, then the
     * shimmer. The first missing one throws a NullPointerException naming its resource, so a later
     * absence shows only after earlier ones are present.
     */
    public static ActivityDeliveryCompletedBinding bind(View rootView) {
        int id;
        id = R.id.orderComplete;
        TextView orderComplete = ViewBindings.findChildViewById(rootView, id);
        if (orderComplete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.activationLink;
        LinkTextView activationLink = ViewBindings.findChildViewById(rootView, id);
        if (activationLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.download;
        Button download = ViewBindings.findChildViewById(rootView, id);
        if (download == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.mainScreen;
        Button mainScreen = ViewBindings.findChildViewById(rootView, id);
        if (mainScreen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shimmer;
        // The shimmer is fetched as a plain View because its typed views belong to ShimmerBinding,
        // which reads them from this view.
        View shimmerView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
        // A root that is not a LinearLayout throws ClassCastException only here, after the shimmer
        // binding was already built.
        return new ActivityDeliveryCompletedBinding((LinearLayout) rootView, orderComplete, activationLink, download, mainScreen, shimmer);
    }
}
