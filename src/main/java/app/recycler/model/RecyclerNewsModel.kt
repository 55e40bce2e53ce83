/*
 * Holds one news entry for a list: title, description, an optional date, and a document's text and
 * link.
 */
package app.recycler.model

import java.util.Calendar
import app.ui2.Identifiable

data class RecyclerNewsModel(
    override val id: Long,
    val title: String,
    val description: String,
    val date: Calendar?,
    val documentText: String,
    val documentLink: String
) : Identifiable
