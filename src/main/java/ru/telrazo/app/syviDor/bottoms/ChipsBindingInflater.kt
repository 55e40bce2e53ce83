package ru.telrazo.app.syviDor.bottoms

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemChipsBinding

/**
 * This is a singleton so it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) inflate
 * function is expected.
 */
object ChipsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemChipsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemChipsBinding {
        return ItemChipsBinding.inflate(inflater, parent, attach)
    }
}
