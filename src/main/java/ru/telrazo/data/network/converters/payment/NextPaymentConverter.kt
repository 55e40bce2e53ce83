/*
 * Turns the next-payment JSON object into a NextPayment by reading each field by its server key
 * through the BaseConverter helpers; the element must be a JSON object, since asJsonObject throws
 * IllegalStateException for anything else.
 */
package ru.telrazo.data.network.converters.payment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.product.NextPayment

class NextPaymentConverter : BaseConverter<NextPayment>() {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NextPayment {
        val jsonObject = json.asJsonObject

        // The date field is filled from the "nextPurchaseDate" key, whose name differs from the
        // field's.
        return NextPayment(
            result = getBoolean(jsonObject, "result"),
            monthlyPrice = getDoubleFromComma(jsonObject, "monthlyPrice"),
            multiCardMonthlyPrice = getDoubleFromComma(jsonObject, "multiCardMonthlyPrice"),
            nextPaymentDate = getCalendar(jsonObject, "nextPurchaseDate")
        )
    }
}
