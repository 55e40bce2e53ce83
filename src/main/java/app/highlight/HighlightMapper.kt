/*
 * Pairs a character with two positions, one counted with trash and one without, plus a flag
 * marking it as trash.
 */
package app.highlight

data class HighlightMapper(
    val positionWithTrash: Int,
    val clearPosition: Int,
    val isTrash: Boolean,
    val char: Char
)
