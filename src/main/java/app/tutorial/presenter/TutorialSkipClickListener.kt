/*
 * Handles the Skip button: after the debounce check it goes straight to the permission request,
 * whatever page is showing.
 */
package app.tutorial.presenter

import android.view.View
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

internal class TutorialSkipClickListener(
    private val fragment: TutorialAppFragment
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Repeated taps within 750 ms are ignored
        if (System.currentTimeMillis() - lastClickTime <= 750L) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        TutorialAppFragment.requestPermissions(fragment)
    }
}
