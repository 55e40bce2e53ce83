/*
 * Adapts a two-argument compare function to java.util.Comparator so that it can be handed to
 * Collections.sort.
 */
package app.presenter.binding

class FunctionComparator2(private val compareFunction: (Any?, Any?) -> Int) : java.util.Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = compareFunction(o1, o2)
}
