/*
 * Binds a ChangeNumberItem to a chip: it copies the selection flag, shows the type name resolved
 * with the fragment's context and sets a TypeFilterClickListener built from the fragment and item.
 */
package ru.telrazo.app.quameNex.main

import quamenex.list.TypeFilterClickListener
import app.numbers.ChangeNumberItem
import app.ui.binding.ChipItemBinding
import app.ui2.BaseListAdapter

internal class ChipsBinder(val fragment: QuameNexMainFragment) : (
    BaseListAdapter.BindingViewHolder<*>, ChangeNumberItem, Int
) -> Unit {
    /**
     * The cast needs a holder built with ChipItemBinding, and requireContext throws if the
     * fragment is detached.
     */
    override fun invoke(viewHolder: BaseListAdapter.BindingViewHolder<*>, item: ChangeNumberItem, position: Int) = with(viewHolder.binding as ChipItemBinding) {
        val isSelected = item.isSelected
        chipView.isSelected = isSelected

        val typeName = item.phoneNumberTypeName.resolve(fragment.requireContext())
        chipView.text = typeName

        chipView.setOnClickListener(TypeFilterClickListener(fragment,item))
    }
}
