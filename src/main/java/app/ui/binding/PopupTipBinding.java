/*
 * Holds the CardView root of popup_tip with its OK button and its tip title and description texts;
 * the constructor stores each reference as given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/popup_tip.xml.
 */
public final class PopupTipBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView rootView;
    public final android.widget.Button buttonOk;
    public final android.widget.TextView textViewTipDescription;
    public final android.widget.TextView textViewTipTitle;

    /**
     * Description comes before title in the argument list, and both are TextViews, so swapping
     * them compiles but shows each text in the other's place.
     */
    public PopupTipBinding(androidx.cardview.widget.CardView rootView, android.widget.Button buttonOk, android.widget.TextView textViewTipDescription, android.widget.TextView textViewTipTitle) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.textViewTipDescription = textViewTipDescription;
        this.textViewTipTitle = textViewTipTitle;
    }

    @Override
    public final androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

}
