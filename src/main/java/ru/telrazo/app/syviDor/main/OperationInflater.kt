/*
 * Inflates the operation row layout into its generated binding, which the details view holder
 * factory uses for OPERATION items.
 */
package ru.telrazo.app.syviDor.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemHistoryOperationBinding

internal object OperationInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemHistoryOperationBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
        ItemHistoryOperationBinding.inflate(inflater, parent, attachToParent)
}
