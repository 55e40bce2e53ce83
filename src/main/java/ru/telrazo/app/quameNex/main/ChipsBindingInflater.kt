/*
 * Function object that inflates ChipItemBinding with the given parent and attach flag;
 * ChipsViewHolderFactory hands it to createBindingAdapter.
 */
package ru.telrazo.app.quameNex.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChipItemBinding

internal object ChipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChipItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ChipItemBinding.inflate(inflater, parent, attachToParent)
}
