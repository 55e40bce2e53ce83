/*
 * Binds layout_roaming_item, whose CardView root holds two guidelines, a tip image, a
 * ParallProgressView, a Switch and a title text. inflate creates the tree and hands the root to
 * bind. bind finds the six children in order and returns a binding holding all of them, or throws
 * a NullPointerException naming the first one missing. The root field is named rootCard, and
 * getRoot returns it typed as View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.app.main.view.ParallProgressView;

/**
 * Binding for layout_roaming_item: one roaming option row (title, tip icon, progress, switch).
 */
public final class LayoutRoamingItemBinding implements ViewBinding {

    /**
     * bind casts the passed root to CardView; a layout with another root class fails with
     * ClassCastException.
     */
    public final CardView rootCard;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; views constrained to it move
     * when its position changes, so both guidelines are anchors rather than visible content.
     */
    public final Guideline glEnd;

    public final Guideline glStart;

    public final AppCompatImageView imageViewTip;

    public final ParallProgressView progressView;

    public final Switch switchEnabledOption;

    public final TextView textViewOptionTitle;

    public LayoutRoamingItemBinding(CardView rootCard, Guideline glEnd, Guideline glStart, AppCompatImageView imageViewTip, ParallProgressView progressView, Switch switchEnabledOption, TextView textViewOptionTitle) {
        this.rootCard = rootCard;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.imageViewTip = imageViewTip;
        this.progressView = progressView;
        this.switchEnabledOption = switchEnabledOption;
        this.textViewOptionTitle = textViewOptionTitle;
    }

    @Override
    public View getRoot() {
        return rootCard;
    }

    public static LayoutRoamingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching derives layout parameters from parent, and the manual
        // addView lets bind get the card itself; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_roaming_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static LayoutRoamingItemBinding bind(View rootView) {
        int id;
        // glEnd is checked first; if the layout lacks glStart, the message names glStart even when
        // later children are also missing, since the block is left at the first failure.
        missingId: {
            id = R.id.glEnd;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }
            id = R.id.glStart;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }
            id = R.id.imageViewTip;
            AppCompatImageView imageViewTip = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTip == null) {
                break missingId;
            }
            id = R.id.progressView;
            // A view with this id that is not a ParallProgressView throws ClassCastException on
            // this assignment, before the null check.
            ParallProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.switchEnabledOption;
            Switch switchEnabledOption = ViewBindings.findChildViewById(rootView, id);
            if (switchEnabledOption == null) {
                break missingId;
            }
            id = R.id.textViewOptionTitle;
            TextView textViewOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewOptionTitle == null) {
                break missingId;
            }
            return new LayoutRoamingItemBinding((CardView) rootView, glEnd, glStart, imageViewTip, progressView, switchEnabledOption, textViewOptionTitle);
        }
        // The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
