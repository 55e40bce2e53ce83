/*
 * Serves taps on the main screen's balance arrow, operations history and a settings entry, chosen
 * by kind. The balance branch toggles a details group, and the other two disable the tapped view
 * before leaving the screen.
 */
package app.directions

import android.view.View
import app.navigation.navigateSafely
import androidx.navigation.ActionOnlyNavDirections
import app.ui.views.setVisible
import ru.telrazo.app.R
import ru.telrazo.app.main.fragments.MainFragment

// kind picks which view of the main screen this listener serves
internal class MainFragmentClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // With no balance binding, the rotation falls back to 0 and the null-safe calls
                // below do nothing.
                val currentRotation = fragment.balanceBinding?.arrowView?.rotation ?: 0f
                // The final target is 180 degrees past the current angle, so 0 goes to 180 and 180
                // goes to 360, over 200 ms.
                fragment.balanceBinding?.arrowView
                    ?.animate()
                    ?.rotationBy(currentRotation)
                    ?.rotation(currentRotation + 180)
                    ?.setDuration(200L)?.start()
                // The flag flips on every tap and its new value directly sets whether the details
                // group is visible.
                fragment.hasPendingRefresh = fragment.hasPendingRefresh.not()
                fragment.balanceBinding
                    ?.detailsGroup
                    ?.setVisible(fragment.hasPendingRefresh)
            }

            1 -> {
                view.isEnabled = false
                fragment.navigateSafely(
                    ActionOnlyNavDirections(R.id.action_mainPageFragment_to_operations_history_navigator)
                )
            }

            else -> {
                view.isEnabled = false
                // Kind 2 or any higher value opens settings tab 1.
                fragment.openSettingsTab(1)
            }
        }
    }
}
