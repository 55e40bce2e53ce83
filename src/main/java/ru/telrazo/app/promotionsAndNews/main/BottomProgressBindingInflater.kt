package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemBottomProgressBinding

/**
 * Inflater for the paging footer row; attachToParent is passed through unchanged.
 */
internal object BottomProgressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBottomProgressBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBottomProgressBinding {
        return ItemBottomProgressBinding.inflate(inflater, parent, attachToParent)
    }
}
