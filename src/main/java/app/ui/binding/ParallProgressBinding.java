/*
 * Holds the views of parall_progress under a FrameLayout root: two ParallogramView instances, an
 * icon and five texts. inflate creates the tree and delegates to bind. bind looks the eight
 * children up in a fixed order and either returns the binding or throws a NullPointerException
 * naming the first one missing. getGradientView hands out the same object as the progress field,
 * so callers may reach that bar through either.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.app.main.view.ParallogramView;

/**
 * Binding for parall_progress: the slanted track and bar of ParallProgressView with its texts.
 */
public final class ParallProgressBinding implements ViewBinding {

    /**
     * bind casts the passed root to FrameLayout; another root class fails with ClassCastException.
     */
    public final FrameLayout rootView;

    /**
     * Same class as progress but a separate view; in a FrameLayout later children draw over
     * earlier ones, so the layout's child order decides which of the two is on top.
     */
    public final ParallogramView backgroundProgress;

    public final TextView descriptionText;

    public final AppCompatImageView maxProgressIcon;

    public final TextView maxProgressText;

    public final ParallogramView progress;

    public final TextView progressText;

    public final TextView roamingEmpty;

    public final TextView roamingEmptySemiGray;

    /**
     * The constructor does no checks, so only bind guarantees that every field is non-null.
     */
    public ParallProgressBinding(FrameLayout rootView, ParallogramView backgroundProgress, TextView descriptionText, AppCompatImageView maxProgressIcon, TextView maxProgressText, ParallogramView progress, TextView progressText, TextView roamingEmpty, TextView roamingEmptySemiGray) {
        this.rootView = rootView;
        this.backgroundProgress = backgroundProgress;
        this.descriptionText = descriptionText;
        this.maxProgressIcon = maxProgressIcon;
        this.maxProgressText = maxProgressText;
        this.progress = progress;
        this.progressText = progressText;
        this.roamingEmpty = roamingEmpty;
        this.roamingEmptySemiGray = roamingEmptySemiGray;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ParallProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand so bind gets the item root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.parall_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ParallProgressBinding bind(View rootView) {
        int id;
        // With eight lookups in sequence, if only roamingEmptySemiGray is absent, all seven
        // earlier views are found first and the message then names roamingEmptySemiGray.
        missingId: {
            id = R.id.backgroundProgress;
            ParallogramView backgroundProgress = ViewBindings.findChildViewById(rootView, id);
            if (backgroundProgress == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.maxProgressIcon;
            AppCompatImageView maxProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (maxProgressIcon == null) {
                break missingId;
            }
            id = R.id.maxProgressText;
            TextView maxProgressText = ViewBindings.findChildViewById(rootView, id);
            if (maxProgressText == null) {
                break missingId;
            }
            id = R.id.progress;
            // The generic result is assigned to ParallogramView, so a view with this id but
            // another class throws ClassCastException here.
            ParallogramView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.roamingEmpty;
            TextView roamingEmpty = ViewBindings.findChildViewById(rootView, id);
            if (roamingEmpty == null) {
                break missingId;
            }
            id = R.id.roamingEmptySemiGray;
            TextView roamingEmptySemiGray = ViewBindings.findChildViewById(rootView, id);
            if (roamingEmptySemiGray == null) {
                break missingId;
            }
            return new ParallProgressBinding((FrameLayout) rootView, backgroundProgress, descriptionText, maxProgressIcon, maxProgressText, progress, progressText, roamingEmpty, roamingEmptySemiGray);
        }
        // getResourceName turns the stored id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The bar that carries the progress gradient.
     */
    public ParallogramView getGradientView() {
        // Returns the very reference held in the public progress field, so changes made through
        // either reach one view.
        return progress;
    }
}
