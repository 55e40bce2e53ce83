/*
 * Wraps the item_main_balance layout, keeping its balance and tariff texts, warning text, arrow
 * image and the details and remains groups under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, so every binding comes from bind, whether reached through inflate or
 * called on a tree built elsewhere. bind either finds all six children or throws a
 * NullPointerException naming the first one missing, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Balance section of the main screen: the balance, the arrow that expands the wallet lines, the top-up warning, the tariff and its remains.
 */
public final class ItemMainBalanceBinding implements ViewBinding {

    /**
     * bind casts the passed root to LinearLayout; a root of another class fails with
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final TextView balanceView;

    public final AppCompatImageView arrowView;

    public final LinearLayout detailsGroup;

    public final TextView warningView;

    public final TextView tariffView;

    public final LinearLayout remainsGroup;

    public ItemMainBalanceBinding(LinearLayout rootView, TextView balanceView, AppCompatImageView arrowView, LinearLayout detailsGroup, TextView warningView, TextView tariffView, LinearLayout remainsGroup) {
        this.rootView = rootView;
        this.balanceView = balanceView;
        this.arrowView = arrowView;
        this.detailsGroup = detailsGroup;
        this.warningView = warningView;
        this.tariffView = tariffView;
        this.remainsGroup = remainsGroup;
    }

    @Override
    public View getRoot() {
        // The signature declares View, so callers that need the LinearLayout read rootView
        // directly.
        return rootView;
    }

    public static ItemMainBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still derives layout parameters from parent, and adding the
        // view afterwards lets bind get the item root rather than the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ItemMainBalanceBinding bind(View rootView) {
        int id;
        // id is set before each search, so at the break it names the first absent child; e.g. with
        // tvBalance and ivBalanceArrow present but vgBalanceDetails absent, the message names
        // vgBalanceDetails and the later ids are never searched.
        missingId: {
            id = R.id.tvBalance;
            // findChildViewById returns a generic type assigned straight to the typed local, so a
            // view with this id but another class throws ClassCastException here.
            TextView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }
            id = R.id.ivBalanceArrow;
            AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }
            id = R.id.vgBalanceDetails;
            LinearLayout detailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }
            id = R.id.tvTopUpWarning;
            TextView warningView = ViewBindings.findChildViewById(rootView, id);
            if (warningView == null) {
                break missingId;
            }
            id = R.id.tvTariffName;
            TextView tariffView = ViewBindings.findChildViewById(rootView, id);
            if (tariffView == null) {
                break missingId;
            }
            id = R.id.vgRemains;
            LinearLayout remainsGroup = ViewBindings.findChildViewById(rootView, id);
            if (remainsGroup == null) {
                break missingId;
            }
            return new ItemMainBalanceBinding((LinearLayout) rootView, balanceView, arrowView, detailsGroup, warningView, tariffView, remainsGroup);
        }
        // getResourceName turns the stored id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
