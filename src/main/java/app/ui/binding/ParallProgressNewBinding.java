/*
 * Holds typed references to the ConstraintLayout root of parall_progress_new and five of its
 * children, so callers reach them without repeated lookups. inflate builds the view tree and
 * passes it to bind, which finds every child by id and either returns a fully filled binding or
 * throws naming the first absent id. The references are final and set once in the constructor, so
 * the binding reflects the tree as it was when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.app.main.view.ParallogramNewView;

/**
 * Binding for parall_progress_new: the track and bar of ParallProgressNewView with its two texts and the plus badge.
 */
public final class ParallProgressNewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ParallogramNewView backgroundProgress;

    /**
     * Found under the resource id current_progress, so an error for this view names that id rather
     * than the field's spelling.
     */
    public final ParallogramNewView currentProgress;

    public final AppCompatTextView tvBigText;

    public final AppCompatTextView tvSmallText;

    public final FrameLayout vPlus;

    public ParallProgressNewBinding(ConstraintLayout rootView, ParallogramNewView backgroundProgress, ParallogramNewView currentProgress, AppCompatTextView tvBigText, AppCompatTextView tvSmallText, FrameLayout vPlus) {
        this.rootView = rootView;
        this.backgroundProgress = backgroundProgress;
        this.currentProgress = currentProgress;
        this.tvBigText = tvBigText;
        this.tvSmallText = tvSmallText;
        this.vPlus = vPlus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent only supplies layout params, then adds the root
     * itself when attachToParent is true; parent must then be non-null, because addView is called
     * on it.
     */
    public static ParallProgressNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parall_progress_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ParallProgressNewBinding bind(View rootView) {
        // Holds the id being looked up; when a lookup returns null the break leaves it at that id.
        // For example, with tvSmallText absent the first three lookups pass, the message names
        // tvSmallText, and vPlus is never searched.
        int id;
        missingId: {
            id = R.id.backgroundProgress;
            ParallogramNewView backgroundProgress = ViewBindings.findChildViewById(rootView, id);
            if (backgroundProgress == null) {
                break missingId;
            }
            id = R.id.current_progress;
            ParallogramNewView currentProgress = ViewBindings.findChildViewById(rootView, id);
            if (currentProgress == null) {
                break missingId;
            }
            id = R.id.tvBigText;
            AppCompatTextView tvBigText = ViewBindings.findChildViewById(rootView, id);
            if (tvBigText == null) {
                break missingId;
            }
            id = R.id.tvSmallText;
            AppCompatTextView tvSmallText = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallText == null) {
                break missingId;
            }
            id = R.id.vPlus;
            FrameLayout vPlus = ViewBindings.findChildViewById(rootView, id);
            if (vPlus == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new ParallProgressNewBinding((ConstraintLayout) rootView, backgroundProgress, currentProgress, tvBigText, tvSmallText, vPlus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
