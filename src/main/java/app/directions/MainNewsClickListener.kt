/*
 * Serves taps on the main screen's news, a settings tab and the map, chosen by kind, and disables
 * the tapped view before each action.
 */
package app.directions

import android.content.Intent
import android.view.View
import ru.telrazo.app.activities.MapActivity
import ru.telrazo.app.activities.NewsAndPromotionsActivity
import ru.telrazo.app.main.fragments.MainFragment

internal class MainNewsClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The when is the function's expression body, and every branch ends in a Unit call.
     */
    override fun onClick(view: View) =
        when (kind) {
            0 -> {
                view.isEnabled = false
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        NewsAndPromotionsActivity::class.java
                    )
                )
            }

            1 -> {
                view.isEnabled = false
                // Kind 1 opens settings tab 2; the promo listener uses 3 and the fragment listener
                // uses 1.
                fragment.openSettingsTab(2)
            }

            else -> {
                view.isEnabled = false
                fragment.startActivity(Intent(fragment.requireContext(), MapActivity::class.java))
            }
        }
}
