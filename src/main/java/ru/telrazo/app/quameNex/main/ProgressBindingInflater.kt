package ru.telrazo.app.quameNex.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemBottomProgressBinding

/**
 * Inflates the bottom progress row shown while the list loads more items.
 */
internal object ProgressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBottomProgressBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ItemBottomProgressBinding.inflate(inflater, parent, attachToParent)
}
