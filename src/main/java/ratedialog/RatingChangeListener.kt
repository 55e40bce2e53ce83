/*
 * Reacts to any rating change, whether from the user or from code, by showing the OK button.
 */
package ratedialog

import android.widget.RatingBar
import app.directions.MultiActionClickListener
import app.ui.views.show
import kotlin.jvm.internal.Ref

class RatingChangeListener(
        private val rateDialog: RateOperatorDialog,
        private val isRated: Ref.BooleanRef
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        rateDialog.binding!!.buttonOk.show()
        // Each change replaces the previous click listener with a new one that has code 1 and the
        // shared flag. The rating value is not handed on.
        rateDialog.binding!!.buttonOk.setOnClickListener(MultiActionClickListener(isRated, 1, rateDialog))
    }

}
