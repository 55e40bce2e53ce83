/*
 * Inflates or binds the new-tariff widget after checking that seven child views exist. It keeps
 * the cancel, name, price and switch-now views and the buttons Group. bind does all the lookups;
 * inflate only inflates, optionally attaches, and then delegates to bind. Both yield variant 1,
 * and getRoot returns the ConstraintLayout root for every variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NewTariffBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    /**
     * The TextView-typed fields hold the AppCompatTextView instances found by bind, and
     * buttonsGroup holds a ConstraintLayout Group.
     */
    public final TextView cancelButton;
    public final View buttonsGroup;
    public final View nameView;
    public final TextView priceView;
    public final ConstraintLayout rootLayout;
    public final TextView switchNowView;

    /**
     * Arguments map by position. The first TextView goes to cancelButton and the first View to
     * nameView. The third and fourth TextViews go to priceView and switchNowView, and the last
     * View to buttonsGroup.
     */
    public NewTariffBinding(ConstraintLayout rootLayout, TextView textView, TextView textView2, View view, TextView textView3, TextView textView4, TextView textView5, View view2, int i) {
        this.variant = i;
        this.rootLayout = rootLayout;
        this.cancelButton = textView;
        this.nameView = view;
        this.priceView = textView3;
        this.switchNowView = textView4;
        this.buttonsGroup = view2;
    }

    /**
     * Inflates widget_new_tariff unattached and adds it to parent only when attachToParent is set.
     */
    public static NewTariffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it supply layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_new_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A failed lookup in bind propagates as its NullPointerException, and by then the view may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all seven ids, looked up in a fixed
     * order. i records the id in progress: if tvNewTariffPrice is missing, the message names it
     * and the later ids are never checked.
     */
    public static NewTariffBinding bind(View rootView) {
        int i = R.id.tvNewTariffCancel;
        AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTariffCancel);
        if (cancelButton != null) {
            i = R.id.tvNewTariffHint;
            AppCompatTextView hintView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTariffHint);
            if (hintView != null) {
                i = R.id.tvNewTariffName;
                AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTariffName);
                if (nameView != null) {
                    i = R.id.tvNewTariffPrice;
                    AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTariffPrice);
                    if (priceView != null) {
                        i = R.id.tvNewTariffSwitchNow;
                        AppCompatTextView switchNowView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTariffSwitchNow);
                        if (switchNowView != null) {
                            i = R.id.tvPriceHint;
                            AppCompatTextView priceHintView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPriceHint);
                            if (priceHintView != null) {
                                i = R.id.vButtonsGroup;
                                // The view under vButtonsGroup must be a ConstraintLayout Group,
                                // or this cast throws ClassCastException.
                                Group buttonsGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.vButtonsGroup);
                                if (buttonsGroup != null) {
                                    return new NewTariffBinding((ConstraintLayout) rootView, cancelButton, hintView, nameView, priceView, switchNowView, priceHintView, buttonsGroup, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the root already typed as ConstraintLayout, which spares callers the cast that
     * getRoot's View result would need.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
