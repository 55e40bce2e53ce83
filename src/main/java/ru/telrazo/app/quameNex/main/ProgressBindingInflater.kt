/*
 * Function object that inflates BottomProgressBinding with the given parent and attach flag, used
 * by ProgressViewHolderFactory to build the progress holder.
 */
package ru.telrazo.app.quameNex.main

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BottomProgressBinding

internal object ProgressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomProgressBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        BottomProgressBinding.inflate(inflater, parent, attachToParent)
}
