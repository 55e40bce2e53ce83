package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemChipsBinding

/**
 * Adapter-side inflater for chip items; attachToParent is passed through unchanged to the
 * generated binding.
 */
internal object ChipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemChipsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemChipsBinding {
        return ItemChipsBinding.inflate(inflater, parent, attachToParent)
    }
}
