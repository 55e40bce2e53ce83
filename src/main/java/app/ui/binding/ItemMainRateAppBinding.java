/*
 * Keeps typed references to the item_main_rate_app views: a FrameLayout root, an inner
 * LinearLayout container, the rate button and the close image. inflate creates the tree and passes
 * it to bind. bind finds the three children in order and builds the binding, or throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Rate-the-app card of the main screen; rootContainer is hidden once the user closes it.
 */
public final class ItemMainRateAppBinding implements ViewBinding {

    /**
     * rootView is the outer FrameLayout returned by getRoot, while rootContainer is a separate
     * child found by id, so changing the container's visibility leaves the FrameLayout itself in
     * its parent.
     */
    public final FrameLayout rootView;

    public final LinearLayout rootContainer;

    public final Button rateButton;

    public final AppCompatImageView closeView;

    public ItemMainRateAppBinding(FrameLayout rootView, LinearLayout rootContainer, Button rateButton, AppCompatImageView closeView) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.rateButton = rateButton;
        this.closeView = closeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemMainRateAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand after inflating so bind gets the item root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ItemMainRateAppBinding bind(View rootView) {
        int id;
        // For example, if vgRateApp and btnRateApp are found but ivRateAppClose is not, id is
        // R.id.ivRateAppClose when the block is left.
        missingId: {
            id = R.id.vgRateApp;
            LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }
            id = R.id.btnRateApp;
            // A view with this id that is not a Button throws ClassCastException on this
            // assignment.
            Button rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }
            id = R.id.ivRateAppClose;
            AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            return new ItemMainRateAppBinding((FrameLayout) rootView, rootContainer, rateButton, closeView);
        }
        // The message carries the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
