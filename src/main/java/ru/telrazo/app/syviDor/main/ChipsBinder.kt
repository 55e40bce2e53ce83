/*
 * Binds one period chip: it takes the chip view from the holder's binding, marks it selected from
 * the period, sets its resolved label and attaches a click listener built from the period and the
 * fragment.
 */
package ru.telrazo.app.syviDor.main

import app.ui2.BaseListAdapter
import app.syviDor.period.OperationPeriod
import app.navdirections.FilterItemClickListener
import app.ui.binding.ChipItemBinding

internal class ChipsBinder(private val fragment: SyviDorMainFragment) : (
    BaseListAdapter.BindingViewHolder<*>,
    OperationPeriod,
    Int
) -> Unit {

    override fun invoke(
        viewHolder: BaseListAdapter.BindingViewHolder<*>,
        item: OperationPeriod,
        position: Int
    ) {
        // The holder must carry a chip binding; any other binding makes this cast throw
        // ClassCastException.
        val viewBinding = viewHolder.binding as ChipItemBinding
        val chipView = viewBinding.chipView
        val isSelected = item.isSelected
        chipView.run {
            setSelected(isSelected)
            text = item.periodText.resolve(fragment.requireContext())
            setOnClickListener(FilterItemClickListener(item, fragment))
        }
    }
}
