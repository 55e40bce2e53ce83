/*
 * Inflates the promotions list section layout into its view binding, passing every argument
 * through unchanged, for the PROMOTIONS branch of MainViewHolderFactory.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemPromotionsListBinding

internal object PromotionsListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPromotionsListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPromotionsListBinding {
        return ItemPromotionsListBinding.inflate(inflater, parent, attachToParent)
    }
}
