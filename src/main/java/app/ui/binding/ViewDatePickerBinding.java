package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_date_picker: the month calendar and, under errorText, the binding of its
 * weekday legend row.
 */
public final class ViewDatePickerBinding implements ViewBinding {

    // Kept for layout variants; every value yields the linear layout root.
    public final int variant;

    public final LinearLayout rootView;

    public final View calendarView;

    public final Object errorText;

    public ViewDatePickerBinding(LinearLayout rootView, View calendarView, Object errorText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.errorText = errorText;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
