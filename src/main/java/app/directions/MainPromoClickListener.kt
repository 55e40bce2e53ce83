/*
 * Serves taps on the main screen's promo code, a settings tab and contacts, chosen by kind,
 * disabling the tapped view before each action.
 */
package app.directions

import android.content.Intent
import android.view.View
import ru.telrazo.app.activities.ContactsActivity
import ru.telrazo.app.activities.PromoCodeActivity
import ru.telrazo.app.main.fragments.MainFragment

internal class MainPromoClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) =
        when (kind) {
            0 -> {
                view.isEnabled = false
                fragment.startActivity(Intent(fragment.requireContext(), PromoCodeActivity::class.java))
            }

            1 -> {
                view.isEnabled = false
                // Kind 1 opens settings tab 3.
                fragment.openSettingsTab(3)
            }

            else -> {
                view.isEnabled = false
                fragment.startActivity(Intent(fragment.requireContext(), ContactsActivity::class.java))
            }
        }
}
