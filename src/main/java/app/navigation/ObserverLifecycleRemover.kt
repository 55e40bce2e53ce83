/*
 * Lifecycle observer that removes a given observer from a back stack entry's lifecycle when
 * ON_DESTROY arrives. No other event has any effect.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class ObserverLifecycleRemover(
    private val navBackStackEntry: NavBackStackEntry,
    private val observer: LifecycleEventObserver
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    }
}
