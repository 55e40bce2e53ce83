/*
 * Creates view holders for the phone list by handing UserPhoneBindingInflater to
 * createBindingAdapter; viewType is ignored, so every row gets the same layout.
 */
package ru.telrazo.app.main.dialogs

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import app.ui.binding.ItemUserPhoneBinding

internal object UserPhoneViewHolderFactory :
    Function2<ViewGroup, Int, BaseListAdapter.BindingViewHolder<ItemUserPhoneBinding>> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<ItemUserPhoneBinding> {
        return parent.createBindingAdapter(UserPhoneBindingInflater)
    }
}
