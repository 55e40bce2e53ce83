/*
 * Holds the CardView root of popup_google_review and its cancel and review buttons. The
 * constructor stores the three given references unchanged, and getRoot hands back the card typed
 * as CardView so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/popup_google_review.xml.
 */
public final class PopupGoogleReviewBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView rootView;
    public final android.widget.Button buttonErrorCancel;
    public final android.widget.Button buttonReview;

    public PopupGoogleReviewBinding(androidx.cardview.widget.CardView rootView, android.widget.Button buttonErrorCancel, android.widget.Button buttonReview) {
        this.rootView = rootView;
        this.buttonErrorCancel = buttonErrorCancel;
        this.buttonReview = buttonReview;
    }

    @Override
    public final androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

}
