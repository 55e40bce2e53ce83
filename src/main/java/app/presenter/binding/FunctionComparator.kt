/*
 * Wraps a Kotlin comparison lambda as a java.util.Comparator, passing both nullable arguments
 * straight through.
 */
package app.presenter.binding

import java.util.Comparator

class FunctionComparator<T>(
    private val comparator: (T?, T?) -> Int
) : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return comparator(o1, o2)
    }
}
