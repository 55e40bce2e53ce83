/*
 * On tap, opens the fragment's calendar screen rather than reloading data; lastClickTime blocks a
 * second opening within 750 ms.
 */
package app.navdirections

import android.view.View

import ru.telrazo.app.syviDor.main.SyviDorMainFragment

internal class ReloadClickListener(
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
