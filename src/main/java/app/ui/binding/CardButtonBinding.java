/*
 * Wraps a CardView and the Button inside it, both passed in ready-made. getRoot returns the card
 * rather than the button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
    public final CardView cardView;
    public final Button actionButton;

    public CardButtonBinding(CardView cardView, Button button) {
        this.cardView = cardView;
        this.actionButton = button;
    }

    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
