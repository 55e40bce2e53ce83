/*
 * Passes a throttled tap, with its possibly null MNP status button, to the fragment's handler.
 */
package app.directions

import android.view.View
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.domain.entities.responses.mnp.MNPStatus

class MnpButtonClickListener(
    private val fragment: MainFragment,
    private val button: MNPStatus.Button?
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores repeated clicks within 750 ms
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            // The button may be null and is handed on as is.
            fragment.handleMnpButton(button)
        }
    }
}
