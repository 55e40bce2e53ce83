/*
 * Gives each list item's view type as the typeId of its item type.
 */
package ru.telrazo.app.syviDor.main

import app.syviDor.period.OperationListItem

internal object ItemTypeSelector : (OperationListItem) -> Int {

    override fun invoke(item: OperationListItem) = item.type.typeId
}
