/*
 * Pairs a linear layout with one text view; bind finds that text child inside a given root and
 * stops with an exception when it is missing, so a binding returned by bind always has both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class LinearTextBinding implements ViewBinding {

    // Kept for layout variants; every value yields the linear layout root.
    public final int variant;

    public final LinearLayout layout;

    public final TextView textView;

    public LinearTextBinding(LinearLayout linearLayout, TextView textView, int i) {
        this.variant = i;
        this.layout = linearLayout;
        this.textView = textView;
    }

    public final LinearLayout getLayout() {
        return this.layout;
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        LinearLayout linearLayout = this.layout;
        switch (i) {
            default:
                return linearLayout;
        }
    }

    /**
     * Binds the no-internet banner (layout_no_internet): a linear layout with its text view.
     */
    public static LinearTextBinding bind(View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.no_internet_text);
        // A missing child is not tolerated: the NullPointerException message ends with the full
        // resource name of no_internet_text.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.no_internet_text));
        }
        // The root is cast without a check, so a view that is not a LinearLayout throws
        // ClassCastException; the variant is fixed at 0.
        return new LinearTextBinding((LinearLayout) rootView, textView, 0);
    }
}
