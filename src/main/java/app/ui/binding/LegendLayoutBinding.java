package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the weekday legend row of the date picker: its root group and the texts the
 * picker keeps.
 */
public final class LegendLayoutBinding implements ViewBinding {

    // Kept for layout variants; every value yields the root group.
    public final int variant;

    public final ViewGroup rootGroup;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView sixthText;

    public LegendLayoutBinding(ViewGroup rootGroup, TextView firstText, TextView secondText, TextView sixthText, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.sixthText = sixthText;
    }

    @Override
    public final View getRoot() {
        return rootGroup;
    }
}
