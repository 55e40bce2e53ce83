/*
 * On tap, opens the fragment's calendar screen, as ReloadClickListener does; lastClickTime is per
 * instance, so each listener throttles only its own taps.
 */
package app.navdirections

import android.view.View

import ru.telrazo.app.syviDor.main.SyviDorMainFragment

internal class RetryClickListener(
    private val fragment: SyviDorMainFragment
) :
    View.OnClickListener {

    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        // Ignores repeated clicks within 750 ms
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        fragment.openCalendarScreen()
    }
}
