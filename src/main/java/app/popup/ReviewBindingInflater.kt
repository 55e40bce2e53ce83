/*
 * Inflates the review popup layout and builds its binding by looking up each required child view
 * by id. If a view is absent, it throws a NullPointerException naming that view's resource. Only
 * the root and the two buttons are passed into the binding.
 */
package app.popup

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding.PopupGoogleReviewBinding
import android.view.View
import androidx.viewbinding.ViewBindings
import ru.telrazo.app.R

internal object ReviewBindingInflater : (LayoutInflater) -> PopupGoogleReviewBinding {
    override fun invoke(inflater: LayoutInflater): PopupGoogleReviewBinding {
        // Inflated without a parent and not attached, so the root stands alone until the dialog
        // adopts it.
        val root = inflater.inflate(R.layout.popup_google_review, null, false)

        // A view found with this id but of another type throws ClassCastException from the cast
        // instead of returning null.
        val buttonErrorCancel = ViewBindings.findChildViewById<View>(root, R.id.buttonErrorCancel) as Button?
        if (buttonErrorCancel == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.buttonErrorCancel)))
        }
        val buttonReview = ViewBindings.findChildViewById<View>(root, R.id.buttonReview) as Button?
        if (buttonReview == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.buttonReview)))
        }
        // Title and subtitle are only checked for presence; the binding does not keep references
        // to them.
        if ((ViewBindings.findChildViewById<View>(root, R.id.textViewSubtitle) as TextView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.textViewSubtitle)))
        }
        if ((ViewBindings.findChildViewById<View>(root, R.id.textViewTitle) as TextView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.textViewTitle)))
        }
        // The cast throws ClassCastException if the layout's root view is not a CardView.
        return PopupGoogleReviewBinding(root as CardView, buttonErrorCancel, buttonReview)
    }
}
