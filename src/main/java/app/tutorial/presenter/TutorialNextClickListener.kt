/*
 * Handles the tutorial's Next button: it moves forward one page, or asks for permissions once the
 * last page is reached.
 */
package app.tutorial.presenter

import android.view.View
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

internal class TutorialNextClickListener(
    private val fragment: TutorialAppFragment
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Repeated taps within 750 ms are ignored
        if (System.currentTimeMillis() - lastClickTime <= 750L) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        with(fragment) {
            // Indexes 0 to 3 advance one page; from index 4 on, a tap requests permissions instead
            // of moving.
            if (pageIndex < 4) {
                goToPage(1)
                animateProgressTo(pageIndex)
            } else {
                TutorialAppFragment.requestPermissions(this)
            }
        }
    }
}
