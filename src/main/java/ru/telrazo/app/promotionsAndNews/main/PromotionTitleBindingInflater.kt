/*
 * Inflates and binds the promotion title layout in the same three-argument inflate shape as the
 * card inflater.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemPromotionTitleBinding

object PromotionTitleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPromotionTitleBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemPromotionTitleBinding {
        // With attach false, inflate returns the title view rather than the parent.
        val v = inflater.inflate(R.layout.item_promotion_title, parent, false)
        // Attaching is done by hand, and parent must then be non-null or the !! throws.
        if (attach) parent!!.addView(v)
        return ItemPromotionTitleBinding.bind(v)
    }
}
