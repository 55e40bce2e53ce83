/*
 * Inflates the chip item layout into its binding, passing the parent and the attach flag straight
 * to the generated inflate method.
 */
package ru.telrazo.app.syviDor.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChipItemBinding

internal object ChipsInflater : (LayoutInflater, ViewGroup, Boolean) -> ChipItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
        ChipItemBinding.inflate(inflater, parent, attachToParent)
}
