/*
 * Sorts mappers by positionWithTrash in ascending order and ignores every other field.
 */
package app.highlight

class HighlightPositionComparator : Comparator<HighlightMapper> {
    override fun compare(firstPosition: HighlightMapper, secondPosition: HighlightMapper): Int =
        firstPosition.positionWithTrash.compareTo(secondPosition.positionWithTrash)
}
