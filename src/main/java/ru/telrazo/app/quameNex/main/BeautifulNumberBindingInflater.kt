/*
 * Function object that inflates ItemBeautifulNumberBinding with the given parent and attach flag,
 * for BeautifulNumberViewHolderFactory to pass to createBindingAdapter.
 */
package ru.telrazo.app.quameNex.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemBeautifulNumberBinding

internal object BeautifulNumberBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBeautifulNumberBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        ItemBeautifulNumberBinding.inflate(inflater, parent, attachToParent)
}
