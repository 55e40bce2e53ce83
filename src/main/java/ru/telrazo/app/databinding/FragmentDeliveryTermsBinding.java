/*
 * Holds typed references to the views of the delivery-terms layout so callers need no findViewById
 * calls. inflate builds the view tree and passes its root to bind. bind looks up the scroll
 * container, the terms text and the shimmer include, then wraps the include in its own binding.
 * Construction either yields an object with every field set or throws, naming the first id that
 * was not found.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of fragment_delivery_terms.xml.
 */
public final class FragmentDeliveryTermsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ScrollView container;
    public final TextView textViewTerms;
    /**
     * Built by ShimmerBinding.bind from the view found under R.id.shimmer, rather than holding
     * that raw view.
     */
    public final ShimmerBinding shimmer;

    public FragmentDeliveryTermsBinding(FrameLayout rootView, ScrollView container, TextView textViewTerms, ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.container = container;
        this.textViewTerms = textViewTerms;
        this.shimmer = shimmer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDeliveryTermsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentDeliveryTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand afterwards, so bind sees the layout's
        // own root rather than the parent. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_delivery_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeliveryTermsBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed. For
        // example, if the text view is absent, the container check has already passed and the
        // message names textViewTerms.
        missingId: {
            id = R.id.container;
            ScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.textViewTerms;
            TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
            if (textViewTerms == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            return new FragmentDeliveryTermsBinding((FrameLayout) rootView, container, textViewTerms, ShimmerBinding.bind(shimmerView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
