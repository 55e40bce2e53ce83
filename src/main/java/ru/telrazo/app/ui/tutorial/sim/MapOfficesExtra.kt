/*
 * Callable that sets the boolean extra MAP_OFFICES to true on an intent.
 */
package ru.telrazo.app.ui.tutorial.sim

import android.content.Intent

class MapOfficesExtra : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "MAP_OFFICES",
            true
        )
    }
}
