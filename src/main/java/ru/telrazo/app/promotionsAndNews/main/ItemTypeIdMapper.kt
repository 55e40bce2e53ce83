/*
 * Gives a section item's adapter view type as the type id of its section type.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.recycler.model.SectionItem

internal object ItemTypeIdMapper : (SectionItem) -> Int {
    override fun invoke(item: SectionItem): Int {
        return item.type.typeId
    }
}
