/*
 * Binds a year chip: it sets the selected state from the model, sets a label resolved with the
 * fragment's context, and installs a click listener built from the fragment and the period.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import app.recycler.model.PeriodModel2
import app.promotions.YearClickListener
import app.ui.binding.ChipItemBinding

class YearChipsBinder(private val fragment: PromotionsAndNewsMainFragment) :
    (
    BaseListAdapter.BindingViewHolder<*>,
    PeriodModel2,
    Int
) -> Unit {
    override fun invoke(holder: BaseListAdapter.BindingViewHolder<*>, item: PeriodModel2, position: Int) {
        // This is an unchecked cast, so a holder that is not a ChipItemBinding throws
        // ClassCastException.
        val b = holder.binding as ChipItemBinding
        b.chipView.isSelected = item.isSelected
        b.chipView.text = item.text.resolve(fragment.requireContext())
        // Each bind replaces the listener, so a recycled chip is tied to the period it now shows.
        b.chipView.setOnClickListener(YearClickListener(fragment, item))
    }
}
