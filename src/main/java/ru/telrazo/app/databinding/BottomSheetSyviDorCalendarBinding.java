/*
 * Binds the SyviDor calendar bottom sheet: a LinearLayout root holding a close area, a notice
 * text, a period list, a DatePickerView and a choose button. inflate creates the layout and calls
 * bind, which resolves the five children in order and fails on the first one absent. Two extra
 * getters return the calendar and the period list under other names; they return the same
 * instances the fields hold.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import ru.telrazo.app.views.date_picker_view.DatePickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class BottomSheetSyviDorCalendarBinding implements ViewBinding {
    /**
     * Marked non-null because bind constructs the binding only after every lookup has succeeded.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as FrameLayout here, so the layout's close area must be a FrameLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout ivCloseClickableArea;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final RecyclerView rvPeriod;

    @NonNull
    public final DatePickerView vCalendar;

    @NonNull
    public final MaterialButton btnChoose;

    public BottomSheetSyviDorCalendarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ivCloseClickableArea, @NonNull TextView tvNotice, @NonNull RecyclerView rvPeriod, @NonNull DatePickerView vCalendar, @NonNull MaterialButton btnChoose) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.tvNotice = tvNotice;
        this.rvPeriod = rvPeriod;
        this.vCalendar = vCalendar;
        this.btnChoose = btnChoose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSyviDorCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSyviDorCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; when attachToParent is true, the root is added to
        // parent below, which is the only way it gets attached.
        View root = inflater.inflate(R.layout.bottom_sheet_syvi_dor_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSyviDorCalendarBinding bind(@NonNull View rootView) {
        int id;
        // The label shares its name with the String declared after the block; Java keeps labels
        // and variables in separate namespaces, so both are legal.
        missingId: {
            id = R.id.ivCloseClickableArea;
            FrameLayout ivCloseClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }
            id = R.id.rvPeriod;
            RecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (rvPeriod == null) {
                break missingId;
            }
            id = R.id.vCalendar;
            // A view with this id that is not a DatePickerView causes ClassCastException at this
            // assignment, not the missing-view message.
            DatePickerView vCalendar = ViewBindings.findChildViewById(rootView, id);
            if (vCalendar == null) {
                break missingId;
            }
            id = R.id.btnChoose;
            MaterialButton btnChoose = ViewBindings.findChildViewById(rootView, id);
            if (btnChoose == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null views.
            return new BottomSheetSyviDorCalendarBinding((LinearLayout) rootView, ivCloseClickableArea, tvNotice, rvPeriod, vCalendar, btnChoose);
        }
        // id still holds the last id tried; for example, it is rvPeriod if the close area and
        // notice were found but the period list was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The calendar under the name the result listener reads. */
    public final DatePickerView getDatePicker() {
        // Returns the field itself rather than doing a new lookup, so state set through either
        // name belongs to the same view.
        return vCalendar;
    }

    /** The period chips under the name the scroll listener reads. */
    public final RecyclerView getRecyclerView() {
        return rvPeriod;
    }
}
