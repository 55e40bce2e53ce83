/*
 * Inflates the change-tariff-now bottom sheet and collects its required views into final fields,
 * so callers reach them without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind resolves each id in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find. The nested tariff block gets its own binding, built from
 * the include's view during the same pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for bottom_sheet_change_tariff_now: the new tariff block (an include of
 * widget_new_tariff), the close area and the confirm / cancel buttons.
 */
public final class BottomSheetChangeTariffNowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Built from the included layout's root view, so that layout's children are reached through
     * this nested binding rather than through fields of this class.
     */
    public final NewTariffBinding vNewTariffLayout;

    public final View ivCloseClickableArea;

    public final Button btnPositive;

    public final Button btnNegative;

    public BottomSheetChangeTariffNowBinding(ConstraintLayout rootView, NewTariffBinding vNewTariffLayout, View ivCloseClickableArea, Button btnPositive, Button btnNegative) {
        this.rootView = rootView;
        this.vNewTariffLayout = vNewTariffLayout;
        this.ivCloseClickableArea = ivCloseClickableArea;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Always inflates with false so the parent only supplies layout parameters, then adds the root
     * by hand; passing true with a null parent throws at addView.
     */
    public static BottomSheetChangeTariffNowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_change_tariff_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static BottomSheetChangeTariffNowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vNewTariffLayout;
            View newTariff = ViewBindings.findChildViewById(rootView, id);
            if (newTariff == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, so any exception from the nested bind
            // surfaces before the remaining ids are checked.
            NewTariffBinding vNewTariffLayout = NewTariffBinding.bind(newTariff);
            id = R.id.ivCloseClickableArea;
            View ivCloseClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseClickableArea == null) {
                break missingId;
            }
            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            id = R.id.btnNegative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }
            return new BottomSheetChangeTariffNowBinding((ConstraintLayout) rootView, vNewTariffLayout, ivCloseClickableArea, btnPositive, btnNegative);
        }
        // id still holds the last id tried: if vNewTariffLayout and ivCloseClickableArea are found
        // but btnPositive is not, the message names btnPositive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
