/*
 * Swaps the operands, so b.compareTo(a) inverts the order; reversed() hands back
 * NaturalOrderComparator, so a second reversal gives the original object.
 */
package sort

public object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
