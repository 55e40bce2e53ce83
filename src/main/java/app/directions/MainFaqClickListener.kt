/*
 * Serves taps on the main screen's chat, beautiful numbers and FAQ entries, selected by kind. Each
 * branch disables a view before leaving the screen, which blocks a second tap from opening the
 * target twice; this listener never re-enables it.
 */
package app.directions

import android.content.Intent
import android.view.View
import app.navigation.navigateSafely
import androidx.navigation.ActionOnlyNavDirections
import app.ui.views.hide
import ru.telrazo.app.R
import ru.telrazo.app.activities.FaqActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.mvp.activities.ChatActivity

internal class MainFaqClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 opens chat, kind 1 navigates to beautiful numbers, and any other value opens the
        // FAQ.
        when (kind) {
            0 -> {
                // The chat branch disables the chat card rather than the tapped view, and it also
                // hides the chat title.
                fragment.chatBinding?.cardView?.isEnabled = false
                fragment.startActivity(Intent(fragment.requireContext(), ChatActivity::class.java))
                fragment.chatBinding?.titleView?.hide()
            }

            1 -> {
                view.isEnabled = false
                fragment.navigateSafely(
                    ActionOnlyNavDirections(R.id.action_mainPageFragment_to_beautiful_numbers_navigator)
                )
            }

            else -> {
                view.isEnabled = false
                fragment.startActivity(Intent(fragment.requireContext(), FaqActivity::class.java))
            }
        }
    }
}
