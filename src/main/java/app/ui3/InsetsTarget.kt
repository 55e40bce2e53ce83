/*
 * Chooses whether a system bar inset is applied as padding or as a margin.
 */
package app.ui3

enum class InsetsTarget {
    PADDING, MARGIN
}
