package ru.telrazo.app.quameNex.main

import android.view.ViewGroup
import app.ui2.createBindingAdapter

/**
 * viewType is ignored, so every holder gets the chip layout.
 */
internal object ChipsViewHolderFactory : (ViewGroup, Int) -> Any {
    override fun invoke(parent: ViewGroup, viewType: Int) = parent.createBindingAdapter(ChipsBindingInflater)
}
