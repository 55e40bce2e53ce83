/*
 * One class serves two layouts, item_unlim_product as variant 0 and widget_main_top_up as variant
 * 4, each with a LinearLayout root. Both inflate methods check three required children in order
 * and throw an exception naming the first one missing. getRoot casts the shared container by
 * variant: 1 as FrameLayout, 2 as CardView, and the rest as LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UnlimProductItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final ViewGroup container;
    public final View costView;
    public final View iconsContainer;
    public final TextView titleView;

    /**
     * Both constructors fit the inflate calls, but Java picks the more specific overload, whose
     * third parameter is a TextView. This one runs only when a plain View is passed third, and it
     * stores view2 in costView and textView in titleView.
     */
    public UnlimProductItemBinding(ViewGroup viewGroup, View view, View view2, TextView textView, int i) {
        this.variant = i;
        this.container = viewGroup;
        this.iconsContainer = view;
        this.costView = view2;
        this.titleView = textView;
    }

    /**
     * No parent is given, so the XML root's layout params are not applied until the view is added
     * somewhere.
     */
    public static UnlimProductItemBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_unlim_product, null, false);
        int i = R.id.iconsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.iconsContainer);
        if (linearLayout != null) {
            i = R.id.textViewCost;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewCost);
            if (textView != null) {
                i = R.id.textViewTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
                if (textView2 != null) {
                    // This resolves to the TextView overload. iconsContainer gets the
                    // LinearLayout, titleView the textViewTitle view, and costView the
                    // textViewCost view.
                    return new UnlimProductItemBinding((LinearLayout) rootView, linearLayout, textView2, textView, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static UnlimProductItemBinding inflate(LayoutInflater inflater, LinearLayout parent, boolean attachToParent) {
        // parent supplies layout params but is attached only when attachToParent is set, which
        // then requires a non-null parent.
        View rootView = inflater.inflate(R.layout.widget_main_top_up, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int i = R.id.btnAddFunds;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnAddFunds);
        if (actionButton != null) {
            i = R.id.tvDescription;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (descriptionView != null) {
                i = R.id.tvTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (titleView != null) {
                    // Through the same overload, iconsContainer holds the btnAddFunds button,
                    // titleView the tvDescription view, and costView the tvTitle view, with
                    // variant 4.
                    return new UnlimProductItemBinding((LinearLayout) rootView, actionButton, descriptionView, titleView, 4);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public UnlimProductItemBinding(ViewGroup linearLayout, View textView, TextView textView2, TextView textView3, int i) {
        this.variant = i;
        this.container = linearLayout;
        this.iconsContainer = textView;
        this.titleView = textView2;
        this.costView = textView3;
    }

    /**
     * Casts whatever the variant is, so it throws ClassCastException for variants 1 and 2, whose
     * roots getRoot treats as FrameLayout and CardView.
     */
    public final LinearLayout asLinearLayout() {
        switch (this.variant) {
            case 0:
            case 3:
            default:
                return (LinearLayout) this.container;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 1:
                return (FrameLayout) this.container;
            case 2:
                return (CardView) this.container;
            default:
                return asLinearLayout();
        }
    }
}
