package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.disconnect.ProductDisconnectDialog

/**
 * One click listener shared by several screens (R8 merged their lambdas); kind picks the screen and
 * fixes the type of target: 7 is a details screen's back button (NewsDetailsFragment), 16 the
 * product-disconnect dialog's cancel button.
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Back to the screen the details were opened from (news list → news details).
            7 -> NavHostFragment.findNavController(target as Fragment).popBackStack()
            // Cancel closes the dialog without disconnecting (the connect button is the one that
            // asks the presenter for the change); the listener turns the switch back first, as the
            // connect dialog's cancel does (PrimaryClickDispatcher 10).
            else -> (target as ProductDisconnectDialog).run { listener.onDisconnectConfirmed(); dismiss() }
        }
    }
}
