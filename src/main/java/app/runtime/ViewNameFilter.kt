/*
 * Predicate for map entries that is true when the entry's value, which must be a View, has a
 * transition name contained in names.
 */
package app.runtime

import android.view.View
import androidx.core.view.ViewCompat

class ViewNameFilter(
    val names: Collection<String>,
) : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        var checker: Iterable<String> = names
        var element = entry.value as View
        return checker.contains(ViewCompat.getTransitionName(element))
    }
}
