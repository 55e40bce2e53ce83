/*
 * Holds typed references to the FrameLayout root of view_pin_code_keyboard and its twelve keys:
 * ten digit TextViews plus backspace and biometry ImageViews. inflate creates the tree and bind
 * resolves every key by id. It returns a binding only when all twelve are present and otherwise
 * throws with the first missing id. Fields are final and assigned once, so each key reference
 * stays fixed for the binding's life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for view_pin_code_keyboard: the ten digit keys, backspace and the biometry key of PinCodeKeyboard.
 */
public final class PinCodeKeyboardBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView ivBackspace;

    public final ImageView ivBiometry;

    /**
     * Digit fields are ordered alphabetically by name rather than by value, from eight through
     * zero, and the constructor takes them in that same order.
     */
    public final TextView tvEight;

    public final TextView tvFive;

    public final TextView tvFour;

    public final TextView tvNine;

    public final TextView tvOne;

    public final TextView tvSeven;

    public final TextView tvSix;

    public final TextView tvThree;

    public final TextView tvTwo;

    public final TextView tvZero;

    /**
     * Arguments are positional and ten of them share the TextView type, so swapping two digits
     * compiles cleanly but binds the wrong key; pass them exactly in field order.
     */
    public PinCodeKeyboardBinding(FrameLayout rootView, ImageView ivBackspace, ImageView ivBiometry, TextView tvEight, TextView tvFive, TextView tvFour, TextView tvNine, TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvZero) {
        this.rootView = rootView;
        this.ivBackspace = ivBackspace;
        this.ivBiometry = ivBiometry;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent but not attached, so parent only supplies layout params;
     * when attachToParent is true the root is added explicitly, which requires a non-null parent.
     */
    public static PinCodeKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pin_code_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static PinCodeKeyboardBinding bind(View rootView) {
        // If the layout lacks tvSix, the lookups from ivBackspace through tvSeven succeed and id
        // is left at R.id.tvSix when the block breaks. tvThree, tvTwo and tvZero are then never
        // searched.
        int id;
        missingId: {
            id = R.id.ivBackspace;
            // The declared variable type makes the generic lookup cast the found view. A view with
            // this id that is not an ImageView therefore fails with ClassCastException here
            // instead of being reported as missing.
            ImageView ivBackspace = ViewBindings.findChildViewById(rootView, id);
            if (ivBackspace == null) {
                break missingId;
            }
            id = R.id.ivBiometry;
            ImageView ivBiometry = ViewBindings.findChildViewById(rootView, id);
            if (ivBiometry == null) {
                break missingId;
            }
            id = R.id.tvEight;
            TextView tvEight = ViewBindings.findChildViewById(rootView, id);
            if (tvEight == null) {
                break missingId;
            }
            id = R.id.tvFive;
            TextView tvFive = ViewBindings.findChildViewById(rootView, id);
            if (tvFive == null) {
                break missingId;
            }
            id = R.id.tvFour;
            TextView tvFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }
            id = R.id.tvNine;
            TextView tvNine = ViewBindings.findChildViewById(rootView, id);
            if (tvNine == null) {
                break missingId;
            }
            id = R.id.tvOne;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }
            id = R.id.tvSeven;
            TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
            if (tvSeven == null) {
                break missingId;
            }
            id = R.id.tvSix;
            TextView tvSix = ViewBindings.findChildViewById(rootView, id);
            if (tvSix == null) {
                break missingId;
            }
            id = R.id.tvThree;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }
            id = R.id.tvTwo;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }
            id = R.id.tvZero;
            TextView tvZero = ViewBindings.findChildViewById(rootView, id);
            if (tvZero == null) {
                break missingId;
            }
            // Casting the root to FrameLayout throws ClassCastException if bind receives a root of
            // another type.
            return new PinCodeKeyboardBinding((FrameLayout) rootView, ivBackspace, ivBiometry, tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero);
        }
        // The id is turned into its full resource name so the message identifies the view in the
        // layout; the method throws rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
