/*
 * Gathers the views of a card built elsewhere: a button, a check box, a title, a subtitle and two
 * nested bindings for inner regions. The card view is the root returned by getRoot; every other
 * field is a plain reference set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {

    public final CardView card;

    public final Button button;

    public final CheckBox checkBox;

    /**
     * A nested binding whose own variant decides which container class its getRoot exposes.
     */
    public final ContainerArrowBinding contentBinding;

    public final FrameLayoutHolderBinding priceBinding;

    public final TextView title;

    public final TextView subtitle;

    public CardDetailBinding(CardView cardView, Button button, CheckBox checkBox, ContainerArrowBinding containerArrowBinding, FrameLayoutHolderBinding frameLayoutHolderBinding, TextView textView, TextView textView2) {
        this.card = cardView;
        this.button = button;
        this.checkBox = checkBox;
        this.contentBinding = containerArrowBinding;
        this.priceBinding = frameLayoutHolderBinding;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public final View getRoot() {
        return card;
    }
}
