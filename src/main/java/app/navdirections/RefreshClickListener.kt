/*
 * On tap, reloads operations through the presenter with forced set to false, the same flag the
 * period listeners use after changing the selection.
 */
package app.navdirections

import android.view.View

import ru.telrazo.app.syviDor.main.SyviDorMainFragment

internal class RefreshClickListener(
    private val fragment: SyviDorMainFragment
) :
    View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignores repeated clicks within 750 ms
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        val presenter = fragment.presenter
        presenter.loadOperations(false)
    }
}
