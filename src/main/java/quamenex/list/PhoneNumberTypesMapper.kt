/*
 * Turns each number type response into an Item, keeping the input order, and adds one All item at
 * the end of the list.
 */
package quamenex.list

import app.numbers.ChangeNumberItem
import app.numbers.DiscountModel
import text.TextValue
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse

/**
 * Маппер списка типов красивых номеров в элементы
 * для отображения
 */
object PhoneNumberTypesMapper : (List<BeautifulPhoneNumberTypesResponse>) -> List<ChangeNumberItem> {

    override fun invoke(numberTypes: List<BeautifulPhoneNumberTypesResponse>): List<ChangeNumberItem> {
        // The All entry is built with true and added after the mapped types, so an empty input
        // gives a list with only this item.
        val special = listOf(ChangeNumberItem.All(true))
        val result = numberTypes.map { numberType ->
            with(numberType) {
                // These values are copied into locals so that the null checks below can smart-cast
                // them.
                val previousCost = oldCost
                val discountPercent = discount
                // The Int id becomes both the Long item id and the type id, every item starts
                // unselected, and a null price-on-request flag becomes false.
                ChangeNumberItem.Item(
                    id = id.toLong(),
                    phoneNumberTypeId = id,
                    phoneNumberTypeName = TextValue.FormattedText(displayName),
                    cost = cost,
                    discountModel = if (previousCost != null && discountPercent != null) {
                        // A discount is built only when both old cost and percent are present; if
                        // either is missing, the model is null.
                        DiscountModel(previousCost, discountPercent)
                    } else {
                        null
                    },
                    isPriceOnRequest = isPriceOnRequest ?: false,
                    isSelected = false
                )
            }
        }
        return result + special
    }
}
