/*
 * Binds one PeriodItem to a chip row in the period list: the chip is marked selected from the
 * item, its text comes from the item's label resolved against the sheet's context, and it gets a
 * click listener built from the item and sheet.
 */
package ru.telrazo.app.syviDor.bottoms

import app.syviDor.calendar.DebouncedApplyClickListener
import app.ui.binding.ChipItemBinding as ItemChipsBinding
import app.ui2.BaseListAdapter

class CalendarItemBinder(
    val sheet: SyviDorCalendarBottomSheet
) : Function3<BaseListAdapter.BindingViewHolder<*>, PeriodItem, Int, Unit> {
    override fun invoke(
        viewHolder: BaseListAdapter.BindingViewHolder<*>,
        item: PeriodItem,
        position: Int,
    ) {
        // The cast throws unless the holder was inflated with ChipItemBinding, as
        // ChipsViewHolderFactory does.
        val binding = viewHolder.binding as ItemChipsBinding
        val checked = item.isSelected
        val chip = binding.chipView
        chip.isSelected = checked
        // requireContext throws if the sheet is not attached to a context when the row is bound.
        val ctx = sheet.requireContext()
        chip.text = item.label.resolve(ctx)
        // Setting the listener on each bind replaces the one from the holder's previous item, so a
        // recycled chip reports the current item.
        chip.setOnClickListener(DebouncedApplyClickListener(item, sheet))
    }
}
