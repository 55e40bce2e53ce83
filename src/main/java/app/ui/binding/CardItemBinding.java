/*
 * Wraps an item with title, subtitle and icon views plus one more view, over a root group whose
 * concrete type depends on variant. getRoot treats 1 and 2 as CardView and every other value as
 * ConstraintLayout. asConstraintLayout casts whatever the variant is.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final View cardView;
    public final View iconView;
    public final ViewGroup rootGroup;
    public final View subtitleView;
    public final TextView titleView;

    /**
     * The ImageView is stored in iconView typed only as a View. The caller picks variant i to
     * match the root it passes.
     */
    public CardItemBinding(ViewGroup viewGroup, View view, ImageView imageView, TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.cardView = view;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Use this only for variants other than 1 and 2. Their CardView root makes this cast throw
     * ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 0:
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
            default:
                return asConstraintLayout();
            case 1:
            case 2:
                return (CardView) this.rootGroup;
        }
    }
}
