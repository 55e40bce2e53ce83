/*
 * Inflates a chip item whose whole layout is a single TextView and can add it to the given parent.
 * That TextView serves as both the root and the only view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBinding;

public final class ChipItemBinding implements ViewBinding {
    public final TextView chipView;

    public ChipItemBinding(TextView textView) {
        this.chipView = textView;
    }

    public static ChipItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params without being attached to. When z is true the view is
        // added here, so viewGroup must then be non-null.
        View rootView = layoutInflater.inflate(R.layout.item_chips, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        if (rootView != null) {
            return new ChipItemBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.chipView;
    }
}
