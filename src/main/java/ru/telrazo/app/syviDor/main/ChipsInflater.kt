package ru.telrazo.app.syviDor.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemChipsBinding

/**
 * Function object that inflates the period chip binding for the chips list.
 */
internal object ChipsInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemChipsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
        ItemChipsBinding.inflate(inflater, parent, attachToParent)
}
