/*
 * Gives typed access to the title and description texts and the buttons group of the item_main_mnp
 * layout, whose root is a CardView. inflate builds the tree and delegates to bind. bind looks the
 * three children up in order and throws a NullPointerException naming the first one absent.
 * Otherwise it returns a binding whose final fields keep those views for as long as the binding is
 * held.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Number-porting (MNP) status card of the main screen with the buttons the status offers.
 */
public final class ItemMainMnpBinding implements ViewBinding {

    /**
     * bind casts the root to CardView, so a layout with another root class fails with
     * ClassCastException.
     */
    public final CardView rootView;

    public final TextView titleView;

    public final TextView descriptionView;

    public final LinearLayout buttonsGroup;

    public ItemMainMnpBinding(CardView rootView, TextView titleView, TextView descriptionView, LinearLayout buttonsGroup) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.buttonsGroup = buttonsGroup;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemMainMnpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is done by hand after inflating so bind receives the card itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_mnp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ItemMainMnpBinding bind(View rootView) {
        int id;
        // For example, if tvMnpTitle is found but tvMnpDescription is not, id holds
        // R.id.tvMnpDescription at the break and vgMnpButtons is never searched.
        missingId: {
            id = R.id.tvMnpTitle;
            // The generic result is assigned to a TextView, so a view with this id but another
            // class throws ClassCastException.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tvMnpDescription;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.vgMnpButtons;
            LinearLayout buttonsGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGroup == null) {
                break missingId;
            }
            return new ItemMainMnpBinding((CardView) rootView, titleView, descriptionView, buttonsGroup);
        }
        // The message carries the full resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
