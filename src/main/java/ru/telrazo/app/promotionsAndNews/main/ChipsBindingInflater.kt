/*
 * Inflates the chip item layout into its view binding, passing the inflater, parent and attach
 * flag through unchanged, for ChipsViewHolderFactory.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChipItemBinding

internal object ChipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChipItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChipItemBinding {
        return ChipItemBinding.inflate(inflater, parent, attachToParent)
    }
}
