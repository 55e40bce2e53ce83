/*
 * Inflates a ChipItemBinding as a function object, passing the inflater, optional parent and
 * attach flag straight to inflate.
 */
package ru.telrazo.app.syviDor.bottoms

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChipItemBinding

object ChipsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ChipItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ChipItemBinding {
        return ChipItemBinding.inflate(inflater, parent, attach)
    }
}
