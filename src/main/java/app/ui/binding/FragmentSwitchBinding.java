/*
 * Stores two views and an int naming the class of the first, which getRoot casts to a fragment
 * container, a linear layout or a text view accordingly; the second view is only carried.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSwitchBinding implements ViewBinding {

    // Selects the type of the root view: 0 fragment container, 1 linear, otherwise text.
    public final int variant;
    public final View first;
    public final View second;

    public FragmentSwitchBinding(View view, View view2, int i) {
        this.variant = i;
        this.first = view;
        this.second = view2;
    }

    /**
     * Example: variant 2 with a LinearLayout as first falls to the default branch and throws
     * ClassCastException on the TextView cast.
     */
    @Override
    public final View getRoot() {
        int i = this.variant;
        View view = this.first;
        switch (i) {
            case 0:
                return (FragmentContainerView) view;
            case 1:
                return (LinearLayout) view;
            default:
                return (TextView) view;
        }
    }
}
