/*
 * Holds a start position, an end position and whether a rupture was found.
 */
package app.highlight

data class HighlightResult(val start: Int, val end: Int, val hasRupture: Boolean)
