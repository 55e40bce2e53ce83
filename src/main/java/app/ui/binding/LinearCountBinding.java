/*
 * Pairs a linear-layout root with one text view, both supplied by the caller, and returns the
 * linear layout from getRoot so the pair can be attached as one unit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearCountBinding implements ViewBinding {

    public final LinearLayout layout;

    public final AppCompatTextView text;

    public LinearCountBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.layout = linearLayout;
        this.text = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return layout;
    }
}
