/*
 * Describes the rows of a promotions or news list: a title row and a content card. Each subclass
 * passes its own ItemType to the base class.
 */
package app.recycler.model

import java.util.Calendar
import text.TextValue
import app.ui2.Identifiable

sealed class RecyclerItem(val type: ItemType) : Identifiable {
    data class Title(
        override val id: Long = -1L,
        val text: TextValue
    ) : RecyclerItem(ItemType.TITLE)

    data class Card(
        override val id: Long,
        val title: String,
        val description: String,
        val date: Calendar?,
        val documentText: String,
        val documentLink: String,
        val callToActionText: String,
        val callToActionLink: String,
        val imageLink: String,
        val isPast: Boolean
    ) : RecyclerItem(ItemType.CARD)

    /**
     * The typeId values are 0 for titles and 1 for cards.
     */
    enum class ItemType(val typeId: Int) {
        TITLE(0),
        CARD(1)
    }
}
