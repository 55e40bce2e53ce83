package ru.telrazo.app.quameNex.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemChipsBinding

/**
 * Inflates the chip item binding. It is passed to createBindingAdapter as the layout factory for
 * chip rows.
 */
internal object ChipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemChipsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ItemChipsBinding.inflate(inflater, parent, attachToParent)
}
