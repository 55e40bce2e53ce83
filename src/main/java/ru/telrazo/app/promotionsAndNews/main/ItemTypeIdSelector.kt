/*
 * Maps a recycler item to the typeId of its item type.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.recycler.model.RecyclerItem

internal object ItemTypeIdSelector : (RecyclerItem) -> Int {
    override fun invoke(item: RecyclerItem): Int = item.type.typeId
}
