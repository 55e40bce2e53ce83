/*
 * Holds typed references to the ConstraintLayout root of popup_constructor and sixteen of its
 * children: titles, tariff texts, enable and disable lists, the price row, two buttons and a
 * progress frame. inflate builds the tree, optionally attaching it, and bind resolves every child
 * by id before constructing the binding, so a returned binding holds no null reference. Lookups
 * run in a fixed order and stop at the first absent id, which the thrown exception names. Casting
 * to the concrete widget types waits until all sixteen lookups have succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/popup_constructor.xml.
 */
public final class PopupConstructorBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; it is the view passed to bind, not
     * one found by id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView textViewTitle;
    public final android.widget.TextView textViewWillEnable;
    /**
     * A ConstraintLayout looked up by id like the text views; it is distinct from rootView, which
     * bind never searches for.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout tariffContainer;
    public final android.widget.TextView textViewTariffTitle;
    public final android.widget.TextView textViewTariffCost;
    public final android.widget.TextView textViewTariffDescription;
    public final android.widget.TextView textViewCombinationDescription;
    public final android.widget.TextView textViewUnlimDescription;
    /**
     * layoutEnableContainer and layoutDisableContainer are bound only as LinearLayouts; this
     * binding keeps no references to any views placed inside them.
     */
    public final android.widget.LinearLayout layoutEnableContainer;
    public final android.widget.TextView textViewWillDisable;
    public final android.widget.LinearLayout layoutDisableContainer;
    public final android.widget.LinearLayout containerPrice;
    public final android.widget.TextView textViewTotalCost;
    public final android.widget.Button buttonOk;
    public final android.widget.Button buttonErrorCancel;
    public final android.widget.FrameLayout progressContainer;

    /**
     * The constructor takes seventeen positional arguments, many of the same TextView type.
     * Callers must pass them in field order, because mixed-up texts compile but show in the wrong
     * places.
     */
    public PopupConstructorBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView textViewTitle, android.widget.TextView textViewWillEnable, androidx.constraintlayout.widget.ConstraintLayout tariffContainer, android.widget.TextView textViewTariffTitle, android.widget.TextView textViewTariffCost, android.widget.TextView textViewTariffDescription, android.widget.TextView textViewCombinationDescription, android.widget.TextView textViewUnlimDescription, android.widget.LinearLayout layoutEnableContainer, android.widget.TextView textViewWillDisable, android.widget.LinearLayout layoutDisableContainer, android.widget.LinearLayout containerPrice, android.widget.TextView textViewTotalCost, android.widget.Button buttonOk, android.widget.Button buttonErrorCancel, android.widget.FrameLayout progressContainer) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewWillEnable = textViewWillEnable;
        this.tariffContainer = tariffContainer;
        this.textViewTariffTitle = textViewTariffTitle;
        this.textViewTariffCost = textViewTariffCost;
        this.textViewTariffDescription = textViewTariffDescription;
        this.textViewCombinationDescription = textViewCombinationDescription;
        this.textViewUnlimDescription = textViewUnlimDescription;
        this.layoutEnableContainer = layoutEnableContainer;
        this.textViewWillDisable = textViewWillDisable;
        this.layoutDisableContainer = layoutDisableContainer;
        this.containerPrice = containerPrice;
        this.textViewTotalCost = textViewTotalCost;
        this.buttonOk = buttonOk;
        this.buttonErrorCancel = buttonErrorCancel;
        this.progressContainer = progressContainer;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast to reach layout-specific
     * methods.
     */
    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a parent; the caller places the returned root itself.
     */
    public static PopupConstructorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so parent only shapes the root's layout params.
     * When attachToParent is true the root is added explicitly, which needs a non-null parent.
     */
    public static PopupConstructorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_constructor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static PopupConstructorBinding bind(View root) {
        // If progressContainer is missing, the fifteen earlier lookups succeed, id still holds
        // R.id.progressContainer at the break, and the message names that resource.
        int id;
        missingId: {
            id = R.id.textViewTitle;
            // Each lookup is stored as a plain View so no cast happens here; a view of the wrong
            // type is detected only by the casts in the constructor call.
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewWillEnable;
            View v_textViewWillEnable = ViewBindings.findChildViewById(root, id);
            if (v_textViewWillEnable == null) {
                break missingId;
            }
            id = R.id.tariffContainer;
            View v_tariffContainer = ViewBindings.findChildViewById(root, id);
            if (v_tariffContainer == null) {
                break missingId;
            }
            id = R.id.textViewTariffTitle;
            View v_textViewTariffTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTariffTitle == null) {
                break missingId;
            }
            id = R.id.textViewTariffCost;
            View v_textViewTariffCost = ViewBindings.findChildViewById(root, id);
            if (v_textViewTariffCost == null) {
                break missingId;
            }
            id = R.id.textViewTariffDescription;
            View v_textViewTariffDescription = ViewBindings.findChildViewById(root, id);
            if (v_textViewTariffDescription == null) {
                break missingId;
            }
            id = R.id.textViewCombinationDescription;
            View v_textViewCombinationDescription = ViewBindings.findChildViewById(root, id);
            if (v_textViewCombinationDescription == null) {
                break missingId;
            }
            id = R.id.textViewUnlimDescription;
            View v_textViewUnlimDescription = ViewBindings.findChildViewById(root, id);
            if (v_textViewUnlimDescription == null) {
                break missingId;
            }
            id = R.id.layoutEnableContainer;
            View v_layoutEnableContainer = ViewBindings.findChildViewById(root, id);
            if (v_layoutEnableContainer == null) {
                break missingId;
            }
            id = R.id.textViewWillDisable;
            View v_textViewWillDisable = ViewBindings.findChildViewById(root, id);
            if (v_textViewWillDisable == null) {
                break missingId;
            }
            id = R.id.layoutDisableContainer;
            View v_layoutDisableContainer = ViewBindings.findChildViewById(root, id);
            if (v_layoutDisableContainer == null) {
                break missingId;
            }
            id = R.id.containerPrice;
            View v_containerPrice = ViewBindings.findChildViewById(root, id);
            if (v_containerPrice == null) {
                break missingId;
            }
            id = R.id.textViewTotalCost;
            View v_textViewTotalCost = ViewBindings.findChildViewById(root, id);
            if (v_textViewTotalCost == null) {
                break missingId;
            }
            id = R.id.buttonOk;
            View v_buttonOk = ViewBindings.findChildViewById(root, id);
            if (v_buttonOk == null) {
                break missingId;
            }
            id = R.id.buttonErrorCancel;
            View v_buttonErrorCancel = ViewBindings.findChildViewById(root, id);
            if (v_buttonErrorCancel == null) {
                break missingId;
            }
            id = R.id.progressContainer;
            View v_progressContainer = ViewBindings.findChildViewById(root, id);
            if (v_progressContainer == null) {
                break missingId;
            }
            // All casts run only after every id has been found, so a missing view is always
            // reported before any type mismatch. A child of the wrong widget type, or a root that
            // is not a ConstraintLayout, throws ClassCastException here.
            return new PopupConstructorBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.TextView) v_textViewTitle, (android.widget.TextView) v_textViewWillEnable, (androidx.constraintlayout.widget.ConstraintLayout) v_tariffContainer, (android.widget.TextView) v_textViewTariffTitle, (android.widget.TextView) v_textViewTariffCost, (android.widget.TextView) v_textViewTariffDescription, (android.widget.TextView) v_textViewCombinationDescription, (android.widget.TextView) v_textViewUnlimDescription, (android.widget.LinearLayout) v_layoutEnableContainer, (android.widget.TextView) v_textViewWillDisable, (android.widget.LinearLayout) v_layoutDisableContainer, (android.widget.LinearLayout) v_containerPrice, (android.widget.TextView) v_textViewTotalCost, (android.widget.Button) v_buttonOk, (android.widget.Button) v_buttonErrorCancel, (android.widget.FrameLayout) v_progressContainer);
        }
        // The numeric id is resolved to its full resource name for the message; a
        // NullPointerException is thrown so no partial binding escapes.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
