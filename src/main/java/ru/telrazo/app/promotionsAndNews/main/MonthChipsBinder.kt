/*
 * Binds one month chip. It copies the selected flag from the model, shows the month name from a
 * string array resource and sends taps to MonthClickListener with the fragment and this month.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import app.ui.binding.ChipItemBinding
import app.promotions.MonthClickListener
import app.recycler.model.RecyclerMonthModel
import ru.telrazo.app.R

internal class MonthChipsBinder(
    private val fragment: PromotionsAndNewsMainFragment
) : (BaseListAdapter.BindingViewHolder<*>, RecyclerMonthModel, Int) -> Unit {
    override fun invoke(
        holder: BaseListAdapter.BindingViewHolder<*>,
        item: RecyclerMonthModel,
        position: Int
    ) {
        with(holder.binding as ChipItemBinding) {
            // Month numbers start at 1, the names array at 0
            val monthIndex = (item.monthNumber - 1)
            val isSelected = item.isSelected
            chipView.apply {
                // this.isSelected is the view's property; the plain name is the local value read
                // from the model.
                this.isSelected = isSelected
                // The array is read from resources on every bind. getOrNull gives null for an
                // index out of range, so, for example, monthNumber 0 gives index -1 and the chip
                // is left without text.
                text = fragment.resources
                    .getStringArray(R.array.material_calendar_months_array)
                    .getOrNull(monthIndex)
                setOnClickListener(MonthClickListener(fragment, item))
            }
        }
    }
}
