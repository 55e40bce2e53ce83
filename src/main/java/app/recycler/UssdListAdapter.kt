/*
 * Paged RecyclerView adapter that shows each USSD command as a name with an enable action and an
 * optional disable action. Items arrive through PagingDataAdapter and are diffed by equality.
 * onCreateViewHolder inflates the row through the supplied inflater. onBindViewHolder fills an
 * ItemUssdBinding and attaches click listeners that receive this adapter as a UssdCommandAdapter.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.directions.MultiActionClickListener
import app.norlaTor.listeners.ActionClickListener
import app.ui.views.setVisible
import app.ussd2.ItemUssdCommandInflater
import app.ussd2.UssdCommandAdapter
import app.ui.binding.ItemUssdBinding
import ru.telrazo.domain.entities.responses.ussd.Ussd

abstract class UssdListAdapter<M : Any, VB : ViewBinding>(
    inflate: ItemUssdCommandInflater,
) : PagingDataAdapter<M, UssdListAdapter.BindingHolder<VB>>(UssdListAdapter.DiffCallback<M>()) {

    /**
     * The unchecked cast treats the inflater as a factory that produces VB; onBindViewHolder
     * further requires VB to be ItemUssdBinding.
     */
    @Suppress("UNCHECKED_CAST")
    private val inflater = inflate as (LayoutInflater, ViewGroup, Boolean) -> VB

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        (holder.binding as ItemUssdBinding).apply {
            // getItem returns null for placeholders, so the !! requires placeholders to be off.
            // Every item must also be a Ussd.Command.
            val item = this@UssdListAdapter.getItem(position)!! as Ussd.Command
            item.name.let(this.name::setText)
            item.enableCommand.let(this.enableText::setText)
            // Recycled holders keep their old visibility, so this is set on every bind; the
            // disable row shows only when a disable command exists.
            this.disableGroup.setVisible(item.disableCommand != null)
            this.enableText.setOnClickListener(ActionClickListener((this@UssdListAdapter as UssdCommandAdapter), 3, item))
            val disableCommand = item.disableCommand
            // The disable text and listener are set only when a disable command exists; otherwise
            // the row stays hidden.
            if (disableCommand != null) {
                disableCommand.let(this.disableText::setText)
                this.disableText.setOnClickListener(MultiActionClickListener((this@UssdListAdapter as UssdCommandAdapter), 3, disableCommand))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> = inflater(parent.context.let(LayoutInflater::from), parent, false).let { BindingHolder(it) }


    class BindingHolder<VB : ViewBinding>(
        val binding: VB,
    ) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback<M : Any> : DiffUtil.ItemCallback<M>() {
        /**
         * Identity falls back to full equality, so an edited item appears as a removal plus an
         * insertion rather than a change.
         */
        override fun areItemsTheSame(oldItem: M, newItem: M): Boolean = areContentsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: M, newItem: M): Boolean = oldItem == newItem
    }
}
