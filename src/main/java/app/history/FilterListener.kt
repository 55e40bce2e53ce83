/*
 * Callback that receives every history filter value in one call when the filter changes; the two
 * flags are nullable.
 */
package app.history

interface FilterListener {
    fun onFilterChanged(
        minAmount: String,
        maxAmount: String,
        dateTimeFrom: String,
        dateFromType: String,
        dateTimeTo: String,
        dateToType: String,
        isIncome: Boolean?,
        searchQuery: String,
        radioGroupId: Int,
        isArchive: Boolean?,
    )
}
