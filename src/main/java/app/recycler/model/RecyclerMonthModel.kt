/*
 * Holds one selectable month of a year entry, identified by id and by its monthNumber.
 */
package app.recycler.model

import app.ui2.Identifiable

data class RecyclerMonthModel(
    override val id: Long,
    val isSelected: Boolean,
    val monthNumber: Int
) : Identifiable
