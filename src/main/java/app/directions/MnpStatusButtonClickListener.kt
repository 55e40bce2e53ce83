/*
 * Behaves like the MNP button listener: a throttled tap hands its nullable button to
 * MainFragment.handleMnpButton.
 */
package app.directions

import android.view.View
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.domain.entities.responses.mnp.MNPStatus

class MnpStatusButtonClickListener(
    private val fragment: MainFragment,
    private val button: MNPStatus.Button?
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores repeated clicks within 750 ms
    override fun onClick(view: View) {
        // Within 750 ms of the last accepted tap, the click is dropped and the timestamp kept.
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            fragment.handleMnpButton(button)
        }
    }
}
