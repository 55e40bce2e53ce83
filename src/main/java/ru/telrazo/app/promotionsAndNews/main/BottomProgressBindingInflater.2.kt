package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemBottomProgressBinding

/**
 * Binding inflater for the bottom progress row, so the holder factory can receive it as a plain
 * function value.
 */
object BottomProgressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBottomProgressBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemBottomProgressBinding =
        ItemBottomProgressBinding.inflate(inflater, parent, attach)
}
