package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemChipsBinding

/**
 * Binding inflater for the chip row, passed to the holder factory as a function value.
 */
object ChipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemChipsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemChipsBinding =
        ItemChipsBinding.inflate(inflater, parent, attach)
}
