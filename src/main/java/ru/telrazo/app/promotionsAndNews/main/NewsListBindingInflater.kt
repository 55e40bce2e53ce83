/*
 * Inflates the news list section layout into its view binding, passing every argument through, for
 * the NEWS branch of MainViewHolderFactory.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemNewsListBinding

internal object NewsListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemNewsListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNewsListBinding {
        return ItemNewsListBinding.inflate(inflater, parent, attachToParent)
    }
}
