/*
 * Keyboard-visibility watcher that runs on every layout pass. While the keyboard is open it hides
 * the back button. Otherwise it shows the back button, the title with its auth text and the help
 * icon, and wires the icon to open the help dialog.
 */
package app.launcher

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.ui.binding.PhoneFormBinding
import app.ui.views.hide
import app.ui.views.show
import ru.telrazo.app.R
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity

class MnpLayoutListener(val activity: EnterPhoneNumberMNPActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        (activity.binding as PhoneFormBinding).rootLayout.getWindowVisibleDisplayFrame(r)
        val screenHeight = (activity.binding as PhoneFormBinding).rootLayout.height
        // Example: a 2000 px root with the visible frame ending at 1200 gives 800. That is above
        // the 400 limit, so the keyboard counts as open.
        val keypadHeight = screenHeight - r.bottom
        // The keyboard counts as open when it covers more than 20% of the root view
        if (keypadHeight > screenHeight * 0.2) {
            (activity.binding as PhoneFormBinding).backBtn.hide()
        } else {
            (activity.binding as PhoneFormBinding).backBtn.show()
            (activity.binding as PhoneFormBinding).tvEnterPhoneNumberTitle.show()
            (activity.binding as PhoneFormBinding).tvEnterPhoneNumberTitle.setText(R.string.mnp_title_auth)
            (activity.binding as PhoneFormBinding).ivHelMNP.show()
            (activity.binding as PhoneFormBinding).ivHelMNP.setOnClickListener(MnpClickListener(activity, 1))
        }
    }
}
