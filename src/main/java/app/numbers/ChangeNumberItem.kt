/*
 * Rows of the number-type filter. There is one All row and one Item row per phone number type, and
 * each row carries a selection flag.
 */
package app.numbers

import text.TextValue
import app.ui2.Identifiable
import ru.telrazo.app.R

sealed class ChangeNumberItem(
    override val id: Long,
    open val phoneNumberTypeName: TextValue,
    open val isSelected: Boolean
) : Identifiable {

    /**
     * The All row always has id 1, and its label comes from a string resource.
     */
    data class All(override val isSelected: Boolean) : ChangeNumberItem(1, TextValue.TextResource(R.string.change_number_all), isSelected)

    data class Item(
        override val id: Long,
        val phoneNumberTypeId: Int,
        override val phoneNumberTypeName: TextValue,
        val cost: Double,
        val discountModel: DiscountModel?,
        val isPriceOnRequest: Boolean,
        override val isSelected: Boolean
    ) : ChangeNumberItem(id, phoneNumberTypeName, isSelected)

    /**
     * Returns a copy of this row with the new flag, keeping its subtype and other fields. The when
     * needs no else branch because the class is sealed.
     */
    fun withSelection(isSelected: Boolean): ChangeNumberItem {
        return when (this) {
            is All -> this.copy(isSelected = isSelected)
            is Item -> this.copy(isSelected = isSelected)
        }
    }
}
