/*
 * Replaces the list's item animator with a new DefaultItemAnimator whose add, change, move and
 * remove animations each last 60 ms.
 */
package app.navigation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setFastItemAnimator() {
    itemAnimator = DefaultItemAnimator().apply {
        addDuration = 60
        changeDuration = 60
        moveDuration = 60
        removeDuration = 60
    }
}
