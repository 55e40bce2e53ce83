/*
 * Turns each date-picker selection into a new list of period chips for the bottom sheet, marks the
 * preset that matches if there is one, and shows or hides the choose button. Every branch that
 * changes the list builds a fresh one from sheet.periodItems, stores it back on the sheet, then
 * submits it to rvPeriod, so the sheet's field and the recycler hold the same list. After any
 * branch, a layout callback scrolls rvPeriod toward the selected chip. All state read and written
 * here lives on the sheet and its binding.
 */
package app.syviDor.calendar

import android.view.View
import androidx.core.view.doOnLayout
import ru.telrazo.app.databinding.BottomSheetSyviDorCalendarBinding
import app.ui2.submitItems as submitItemsToRecycler
import java.time.LocalDate
import ru.telrazo.app.R
import ru.telrazo.app.syviDor.bottoms.SyviDorCalendarBottomSheet
import ru.telrazo.app.syviDor.bottoms.PeriodItem
import ru.telrazo.app.syviDor.models.PeriodModel
import ru.telrazo.app.views.date_picker_view.DateSelection

/**
 * Extending Function1 lets an instance be passed wherever a (DateSelection) -> Unit callback is
 * expected; sheet and binding should belong to the same bottom sheet.
 */
class PeriodSelectionHandler(
    private val sheet: SyviDorCalendarBottomSheet,
    private val binding: BottomSheetSyviDorCalendarBinding
) : Function1<DateSelection, Unit> {

    /**
     * The scroll step at the end runs after every branch, including Empty.
     */
    override fun invoke(selection: DateSelection) {
        // Empty only hides the button and leaves periodItems and the list as they were.
        when (selection) {
            is DateSelection.Empty -> binding.btnChoose.visibility = View.GONE
            is DateSelection.StartOnly -> {
                // Keeps only the six preset types, all unselected; any other item, such as an
                // earlier OneDayItem or CustomPeriodItem, maps to null and is dropped, so at most
                // one non-preset item exists at a time.
                val updatedItems = sheet.periodItems.mapNotNull { item ->
                    when (item) {
                        is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                        is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                        is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                        is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                        is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                        is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                        else -> null
                    }
                }.toMutableList()
                // Index 0 puts the chosen day ahead of the presets.
                updatedItems.add(0, PeriodItem.OneDayItem(selection.start))
                sheet.periodItems = updatedItems
                binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                // A start date alone can be confirmed, because the list now holds a one-day item
                // for it.
                binding.btnChoose.visibility = View.VISIBLE
            }

            is DateSelection.Range -> {
                val now = LocalDate.now()
                // True only when the range ends exactly today; year, month and day are compared
                // one by one, so if today is the 17th the end must be the 17th of this month.
                val isThisMonth = now.year == selection.end.year && now.monthValue == selection.end.monthValue && now.dayOfMonth == selection.end.dayOfMonth
                // True only when the range starts on the 1st of the current month; together with
                // the line above, a range from the 1st to today selects ThisMonthItem.
                val isFirst = now.withDayOfMonth(1).year == selection.start.year && now.withDayOfMonth(1).monthValue == selection.start.monthValue && now.withDayOfMonth(1).dayOfMonth == selection.start.dayOfMonth
                // Checks run in order and the first match wins: this month, then isFullMonth with
                // 1L to 5L, then the custom fallback.
                if (isThisMonth && isFirst) {
                    // Same rebuild as the start-only case, but ThisMonthItem is selected and
                    // nothing is inserted, so an earlier one-day or custom item disappears.
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(true)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                            else -> null
                        }
                    }
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                } else if (sheet.isFullMonth(selection.start, selection.end, 1L)) {
                    // The sheet decides whether start..end matches the one-month preset; when it
                    // does, only Month1Item is marked selected.
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(true)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                            else -> null
                        }
                    }
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                } else if (sheet.isFullMonth(selection.start, selection.end, 2L)) {
                    // Same pattern: 2L selects Month2Item, and 3L to 5L below select Month3Item to
                    // Month5Item.
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(true)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                            else -> null
                        }
                    }
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                } else if (sheet.isFullMonth(selection.start, selection.end, 3L)) {
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(true)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                            else -> null
                        }
                    }
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                } else if (sheet.isFullMonth(selection.start, selection.end, 4L)) {
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(true)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                            else -> null
                        }
                    }
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                } else if (sheet.isFullMonth(selection.start, selection.end, 5L)) {
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(true)
                            else -> null
                        }
                    }
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                } else {
                    // No preset matched, so all six are cleared, and toMutableList makes room for
                    // the custom item.
                    val updatedItems = sheet.periodItems.mapNotNull { item ->
                        when (item) {
                            is PeriodItem.ThisMonthItem -> PeriodItem.ThisMonthItem(false)
                            is PeriodItem.Month1Item -> PeriodItem.Month1Item(false)
                            is PeriodItem.Month2Item -> PeriodItem.Month2Item(false)
                            is PeriodItem.Month3Item -> PeriodItem.Month3Item(false)
                            is PeriodItem.Month4Item -> PeriodItem.Month4Item(false)
                            is PeriodItem.Month5Item -> PeriodItem.Month5Item(false)
                            else -> null
                        }
                    }.toMutableList()
                    // The custom range takes index 0, the slot a one-day item would use, and it is
                    // the only non-preset item left after the mapping.
                    updatedItems.add(0, PeriodItem.CustomPeriodItem(PeriodModel(selection.start, selection.end)))
                    sheet.periodItems = updatedItems
                    binding.rvPeriod.submitItemsToRecycler(sheet.periodItems)
                }
                // Every range, preset or custom, lets the user confirm.
                binding.btnChoose.visibility = View.VISIBLE
            }
        }

        // Scroll the period chips so that the selected one is visible once laid out
        val items = sheet.periodItems
        // The !! throws if the sheet's view binding is null, so this handler must only run while
        // the sheet's view exists.
        val sheetBinding = sheet.viewBinding!! as BottomSheetSyviDorCalendarBinding
        // doOnLayout defers the scroll until rvPeriod has been laid out with the newly submitted
        // chips; items was captured just before, so the index refers to the list set above.
        sheetBinding.rvPeriod.doOnLayout {
            // If no item reports isSelected, indexOfFirst yields -1.
            val selectedIndex = items.indexOfFirst { it.isSelected }
            val recycler = sheetBinding.rvPeriod
            // left is null when the recycler has no layoutManager or when r returns null for that
            // index.
            val left = recycler.layoutManager?.r(selectedIndex)?.left
            if (left != null) {
                // The dimension size_24, in pixels, is subtracted from left; for example, a left
                // of 300 and a dimension of 48 gives 240, which is passed to k0.
                recycler.k0(left - sheet.resources.getDimensionPixelSize(R.dimen.size_24), 0, false)
            } else {
                // Without a left offset, the index itself is handed to h0.
                recycler.h0(selectedIndex)
            }
        }
    }
}
