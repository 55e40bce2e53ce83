/*
 * Keyboard-visibility watcher for the SMS password screen that runs on every layout pass. An open
 * keyboard hides the back button; otherwise the back button and the password heading are shown
 * again. The heading is not hidden here when the keyboard opens.
 */
package app.launcher

import android.graphics.Rect
import android.view.ViewTreeObserver
import databinding.ActivityEnterSmsPasswordBinding as EnterSmsPasswordBinding
import app.ui.views.hide
import app.ui.views.show
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity

class SmsPasswordLayoutListener(val activity: EnterSmsPasswordMNPActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        (activity.binding as EnterSmsPasswordBinding).rootLayout.getWindowVisibleDisplayFrame(r)
        val screenHeight = (activity.binding as EnterSmsPasswordBinding).rootLayout.height
        // Example: a root height of 1800 with the visible frame ending at 1700 gives 100. That is
        // under the 360 limit, so the keyboard counts as closed.
        val keypadHeight = screenHeight - r.bottom
        // The keyboard counts as open when it covers more than 20% of the root view
        if (keypadHeight > screenHeight * 0.2) {
            (activity.binding as EnterSmsPasswordBinding).backBtn.hide()
        } else {
            (activity.binding as EnterSmsPasswordBinding).backBtn.show()
            (activity.binding as EnterSmsPasswordBinding).textViewTitle.show()
        }
    }
}

private val EnterSmsPasswordBinding.rootLayout get() = root

/** The screen's heading: the password label above the field. */
private val EnterSmsPasswordBinding.textViewTitle get() = textViewPassword
