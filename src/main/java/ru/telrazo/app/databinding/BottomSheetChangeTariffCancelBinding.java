/*
 * Wraps the views of the change-tariff-cancel bottom sheet as typed final fields: the close area,
 * a nested tariff binding and two buttons. A caller either calls inflate, which creates the layout
 * and binds it in one step, or calls bind on a view inflated elsewhere; both paths end in bind.
 * bind looks the children up in a fixed order and throws before building anything if one is
 * absent. Every field is set once, in the constructor.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/bottom_sheet_change_tariff_cancel.xml.
 */
public final class BottomSheetChangeTariffCancelBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.view.View ivCloseClickableArea;
    /**
     * Holds the result of NewTariffBinding.bind on the view found under vNewTariffLayout rather
     * than that view itself, so the nested layout's children are reached through this field.
     */
    public final app.ui.binding.NewTariffBinding vNewTariffLayout;
    public final android.widget.Button btnPositive;
    public final android.widget.Button btnNegative;

    public BottomSheetChangeTariffCancelBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ivCloseClickableArea, app.ui.binding.NewTariffBinding vNewTariffLayout, android.widget.Button btnPositive, android.widget.Button btnNegative) {
        this.rootView = rootView;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.vNewTariffLayout = vNewTariffLayout;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetChangeTariffCancelBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is created detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangeTariffCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always left to the next step. So attachToParent true with a null parent
        // fails at parent.addView with NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_change_tariff_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static BottomSheetChangeTariffCancelBinding bind(View root) {
        int id;
        // Each failed lookup breaks out of this labelled block. Because id was assigned just
        // before that lookup, the code after the block names exactly the missing view; for
        // example, if btnPositive and btnNegative are both absent, only btnPositive is reported.
        missingId: {
            id = R.id.ivCloseClickableArea;
            View v_ivCloseClickableArea = ViewBindings.findChildViewById(root, id);
            if (v_ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.vNewTariffLayout;
            View v_vNewTariffLayout = ViewBindings.findChildViewById(root, id);
            if (v_vNewTariffLayout == null) {
                break missingId;
            }
            id = R.id.btnPositive;
            View v_btnPositive = ViewBindings.findChildViewById(root, id);
            if (v_btnPositive == null) {
                break missingId;
            }
            id = R.id.btnNegative;
            View v_btnNegative = ViewBindings.findChildViewById(root, id);
            if (v_btnNegative == null) {
                break missingId;
            }
            // The casts assume the layout's types: a root that is not a ConstraintLayout, or a
            // button id on another view type, throws ClassCastException here rather than the
            // missing-view exception.
            return new BottomSheetChangeTariffCancelBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) v_ivCloseClickableArea, app.ui.binding.NewTariffBinding.bind(v_vNewTariffLayout), (android.widget.Button) v_btnPositive, (android.widget.Button) v_btnNegative);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
