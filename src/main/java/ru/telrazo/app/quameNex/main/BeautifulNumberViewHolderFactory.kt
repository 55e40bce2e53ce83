package ru.telrazo.app.quameNex.main

import android.view.ViewGroup
import app.ui2.createBindingAdapter

internal object BeautifulNumberViewHolderFactory : (ViewGroup, Int) -> Any {
    /**
     * viewType is ignored, so every holder uses the beautiful-number layout.
     */
    override fun invoke(parent: ViewGroup, viewType: Int) = parent.createBindingAdapter(BeautifulNumberBindingInflater)
}
