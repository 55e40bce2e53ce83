/*
 * Inflates the promotion card layout and binds it, using the same three-argument shape as a
 * generated binding's inflate so it can be passed to createBindingAdapter.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemPromotionCardBinding

internal object PromotionCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPromotionCardBinding {


    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPromotionCardBinding {
        // Passing false returns the card view itself, and the parent's layout params still apply.
        val view = inflater.inflate(R.layout.item_promotion_card, parent, false)
        // A null parent combined with attachToParent true throws NullPointerException here.
        if (attachToParent) parent!!.addView(view)

        return ItemPromotionCardBinding.bind(view)
    }
}
