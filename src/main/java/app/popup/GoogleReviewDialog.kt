/*
 * Shows the review popup as an alert dialog with a transparent window background. Its review and
 * cancel buttons go to two click dispatchers, both built with the same number and this dialog.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.authentication.password.ClickDispatcher
import androidx.fragment.app.FragmentActivity
import app.ui.binding.PopupGoogleReviewBinding
import app.ui.click2.PrimaryClickDispatcher
import app.ui2.BaseAlertDialog

class GoogleReviewDialog(activityRef: FragmentActivity) :
    BaseAlertDialog<PopupGoogleReviewBinding>(activityRef, ReviewBindingInflater) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The !! assertions throw if binding is still null after super.onCreate.
        binding!!.buttonReview.setOnClickListener(ClickDispatcher(19, this))
        binding!!.buttonErrorCancel.setOnClickListener(PrimaryClickDispatcher(19, this))
    }
}
