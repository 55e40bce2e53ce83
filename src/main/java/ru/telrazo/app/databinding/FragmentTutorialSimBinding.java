/*
 * Holds direct references to the views of the fragment_tutorial_sim layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes its root to
 * bind. bind can also be called on a tree that is already inflated. It finds each required child
 * by id in a fixed order and builds the binding only when every child is present. A missing child
 * stops the lookup with a NullPointerException that names that id's resource. The shimmer field is
 * itself a binding over an included layout.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.core_ui.view.link.LinkTextView;

/**
 * Views of fragment_tutorial_sim.xml.
 */
public final class FragmentTutorialSimBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it is given to ConstraintLayout, so a root of any other
     * type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView titleText;
    public final Button yes;
    public final Button mnpButton;
    public final Button loginButton;
    public final Button norlaTor;
    public final Button deliverySim;
    public final Button connectEsim;
    public final Button order;
    public final LinkTextView linkText;
    public final FrameLayout progressContainer;
    /**
     * A nested binding rather than a plain view, built by LayoutShimmerBinding.bind from the view
     * found under the shimmer id.
     */
    public final LayoutShimmerBinding shimmer;

    public FragmentTutorialSimBinding(ConstraintLayout rootView, ImageView image, TextView titleText, Button yes, Button mnpButton, Button loginButton, Button norlaTor, Button deliverySim, Button connectEsim, Button order, LinkTextView linkText, FrameLayout progressContainer, LayoutShimmerBinding shimmer) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.yes = yes;
        this.mnpButton = mnpButton;
        this.loginButton = loginButton;
        this.norlaTor = norlaTor;
        this.deliverySim = deliverySim;
        this.connectEsim = connectEsim;
        this.order = order;
        this.linkText = linkText;
        this.progressContainer = progressContainer;
        this.shimmer = shimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container until it is added
     * somewhere.
     */
    public static FragmentTutorialSimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTutorialSimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root and not the
        // parent. A non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_tutorial_sim, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null when attachToParent
        // is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialSimBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id naming the
        // view that was not found. Ids are tried in field order, so only the first missing one is
        // reported. For example, if image and titleText are found but yes is absent, id is
        // R.id.yes and the exception names it.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }
            id = R.id.mnpButton;
            Button mnpButton = ViewBindings.findChildViewById(rootView, id);
            if (mnpButton == null) {
                break missingId;
            }
            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.norlaTor;
            Button norlaTor = ViewBindings.findChildViewById(rootView, id);
            if (norlaTor == null) {
                break missingId;
            }
            id = R.id.deliverySim;
            Button deliverySim = ViewBindings.findChildViewById(rootView, id);
            if (deliverySim == null) {
                break missingId;
            }
            id = R.id.connectEsim;
            Button connectEsim = ViewBindings.findChildViewById(rootView, id);
            if (connectEsim == null) {
                break missingId;
            }
            id = R.id.order;
            Button order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }
            id = R.id.linkText;
            LinkTextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // Looked up as a plain View, because the typed nested binding is made from it in the
            // next step.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            LayoutShimmerBinding shimmer = LayoutShimmerBinding.bind(shimmerView);
            return new FragmentTutorialSimBinding((ConstraintLayout) rootView, image, titleText, yes, mnpButton, loginButton, norlaTor, deliverySim, connectEsim, order, linkText, progressContainer, shimmer);
        }
        // Reached only by a break. getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
