/*
 * Gives typed access to the views of the eSIM-supported layout: two buttons, a link text and a
 * shimmer include. inflate creates the tree unattached, optionally adds it to the parent, and
 * hands the root to bind. bind checks four ids in turn and builds the object only when all of them
 * are found.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ItemGroupBinding;
import ru.telrazo.app.R;
import ru.telrazo.core_ui.view.link.LinkTextView;

/**
 * Binding for fragment_esim_support: the eSIM screen of a device with an enabled eUICC.
 */
public final class FragmentEsimSupportBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton download;

    public final LinkTextView linkText;

    public final AppCompatButton mainScreen;

    /**
     * Built by ItemGroupBinding.bind from the view found under R.id.shimmer.
     */
    public final ItemGroupBinding shimmer;

    public FragmentEsimSupportBinding(ConstraintLayout rootView, AppCompatButton download,
            LinkTextView linkText, AppCompatButton mainScreen, ItemGroupBinding shimmer) {
        this.rootView = rootView;
        this.download = download;
        this.linkText = linkText;
        this.mainScreen = mainScreen;
        this.shimmer = shimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentEsimSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflating, not passed to the inflater, so bind always
        // gets the layout root. Passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_esim_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static FragmentEsimSupportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.download;
            AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            id = R.id.linkText;
            LinkTextView linkText = ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.mainScreen;
            AppCompatButton mainScreen = ViewBindings.findChildViewById(rootView, id);
            if (mainScreen == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with a ClassCastException even when all children were found.
            return new FragmentEsimSupportBinding((ConstraintLayout) rootView, download, linkText,
                    mainScreen, ItemGroupBinding.bind(shimmer));
        }
        // Reached only by a break, with id still naming the failed lookup. For example, a missing
        // mainScreen, after download and linkText succeeded, puts the mainScreen resource name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
