/*
 * Inflates the bottom progress layout into its view binding, passing the inflater, parent and
 * attach flag straight through, as a reusable function object.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BottomProgressBinding

internal object BottomProgressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomProgressBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomProgressBinding {
        return BottomProgressBinding.inflate(inflater, parent, attachToParent)
    }
}
