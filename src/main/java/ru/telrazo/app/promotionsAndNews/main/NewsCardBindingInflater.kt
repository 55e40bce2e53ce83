/*
 * Inflates the news card layout into its view binding, passing the inflater, parent and attach
 * flag through unchanged, for NewsCardViewHolderFactory.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemNewsCardBinding

internal object NewsCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNewsCardBinding {
        return ItemNewsCardBinding.inflate(inflater, parent, attachToParent)
    }
}
