/*
 * A read-only list over an enum's entries array, where a constant's index is its ordinal. contains
 * and indexOf look the element up by its ordinal and then compare the result by identity.
 */
package app.collections

import java.io.Serializable

import ob.g

import wa.c_2

class EnumEntriesList<T : Enum<T>>(
    val entries: Array<T>,
) : c_2<T>(), EnumEntries<T>, Serializable {
    override fun b(): Int = entries.size

    override fun contains(element: T): Boolean = g.w0(element.ordinal, entries) === element

    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length)
            // For example, index 5 on four entries throws with the message "index: 5, size: 4".
            throw IndexOutOfBoundsException("index: $index, size: $length")

        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (g.w0(ordinal, entries) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
