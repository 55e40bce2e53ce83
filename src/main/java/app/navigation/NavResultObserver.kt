/*
 * Lifecycle observer that hands a result stored under a key in a back stack entry's
 * SavedStateHandle to a callback.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class NavResultObserver(
    private val navBackStackEntry: NavBackStackEntry,
    private val key: String,
    val onResult: (Any) -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The check runs on every resume. A non-null value is delivered and then removed, so
            // each stored result reaches onResult once. A stored null is removed without calling
            // onResult.
            if (navBackStackEntry.savedStateHandle.contains(key)) {
                val value = navBackStackEntry.savedStateHandle.get<Any>(key)
                if (value != null) {
                    onResult(value)
                }
                navBackStackEntry.savedStateHandle.remove<Any>(key)
            }
        }
    }
}
