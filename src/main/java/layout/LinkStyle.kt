/*
 * Immutable holder of start, length, offset and an expanded flag, with no range checks.
 */
package layout

class LinkStyle(
    val start: Int,
    val length: Int,
    val offset: Int,
    val expanded: Boolean
)
