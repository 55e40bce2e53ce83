/*
 * Toggles an expandable section of MainFragment. Each accepted tap flips the fragment's
 * hasPendingDialog flag, shows or hides the section content to match, and turns the arrow a half
 * turn over 200 ms.
 */
package ru.telrazo.app.main.fragments

import android.view.View
import app.ui.binding.ExpandableViewBinding

class ExpandToggleClickListener(
    private val arrowContainer: ExpandableViewBinding,
    private val targetFragment: MainFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        // ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            val rotation: Float = arrowContainer.arrow.rotation
            // rotation() sets the end angle, so the arrow finishes 180 degrees past where it
            // started, for example from 0 to 180.
            arrowContainer.arrow.animate()
                .rotationBy(rotation)
                .rotation(rotation + 180f)
                .setDuration(200L)
                .start()
            targetFragment.hasPendingDialog = !targetFragment.hasPendingDialog
            arrowContainer.content.getRoot()
                .setVisibility(if (targetFragment.hasPendingDialog) View.VISIBLE else View.GONE)
        }
    }
}
