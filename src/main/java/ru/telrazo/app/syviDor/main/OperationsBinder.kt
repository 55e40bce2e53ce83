/*
 * Fills a history row according to the binding its holder carries. A download details row only
 * gets a click listener built from the fragment. An operation row shows the item's resolved title
 * and category, its amount and its formatted date, and colours its title and sum by the popup
 * flag.
 */
package ru.telrazo.app.syviDor.main

import app.ui2.BaseListAdapter
import app.syviDor.period.OperationListItem
import app.navdirections.ChosenPeriodClickListener
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemHistoryDownloadDetailsBinding
import ru.telrazo.app.databinding.ItemHistoryOperationBinding
import app.ui.views.setTextColorRes

internal class OperationsBinder(
    private val fragment: SyviDorMainFragment
) : (BaseListAdapter.BindingViewHolder<*>, OperationListItem, Int) -> Unit {

    override fun invoke(
        viewHolder: BaseListAdapter.BindingViewHolder<*>,
        item: OperationListItem,
        position: Int
    ) {
        when (val viewBinding = viewHolder.binding) {
            is ItemHistoryDownloadDetailsBinding -> {
                val rootView = viewBinding.root
                rootView.setOnClickListener(ChosenPeriodClickListener(fragment))
            }

            is ItemHistoryOperationBinding -> {
                // If an operation layout is given any other kind of item, the method returns
                // without touching the views.
                if (item !is OperationListItem.Operation) return
                // requireContext throws if the fragment is not attached, so binding must happen
                // while it is attached.
                viewBinding.tvTitle.text = item.title.resolve(fragment.requireContext())
                viewBinding.tvCategory.text = item.category.resolve(fragment.requireContext())
                val tvSum = viewBinding.tvSum
                val tvTitle = viewBinding.tvTitle
                tvSum.text = item.amount
                viewBinding.tvDate.text = item.formattedDate
                // Title and sum always share one colour: brand when the item is a popup, primary
                // otherwise.
                tvTitle.setTextColorRes(
                    if (item.isPopup) R.color.light_text_brand else R.color.light_text_primary
                )
                tvSum.setTextColorRes(
                    if (item.isPopup) R.color.light_text_brand else R.color.light_text_primary
                )
            }
        }
    }
}
