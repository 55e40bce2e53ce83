/*
 * Holds the LinearLayout root of layout_promo and its promo and copy buttons. inflate builds the
 * tree and bind finds both buttons by id, throwing with the first absent id, so a returned binding
 * always has both set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Binding for layout_promo: a promo code block with the button that opens the promotion and the
 * button that copies the code.
 */
public final class PromoBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Both buttons are typed as plain View, so any widget with these ids binds without a cast
     * failure, and only View-level calls such as click listeners are available through them.
     */
    public final View promoButton;

    public final View copyButton;

    public PromoBinding(LinearLayout rootView, View promoButton, View copyButton) {
        this.rootView = rootView;
        this.promoButton = promoButton;
        this.copyButton = copyButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent but attached only when asked, through addView, which
     * then requires a non-null parent.
     */
    public static PromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static PromoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.promoButton;
            View promoButton = ViewBindings.findChildViewById(rootView, id);
            if (promoButton == null) {
                break missingId;
            }
            id = R.id.copyButton;
            View copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if bind receives a view that is not a
            // LinearLayout.
            return new PromoBinding((LinearLayout) rootView, promoButton, copyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
