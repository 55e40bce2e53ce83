package ru.telrazo.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.telrazo.domain.entities.responses.personal.Counter
import ru.telrazo.domain.entities.responses.personal.SubscriptionItem

/**
 * Конвертер для десериализации элемента подписки, суммы в котором могут быть в русском формате (с запятой) или международном
 */
class SubscriptionItemConverter : BaseConverter<SubscriptionItem>() {
    /**
     * Throws if the element is not an object; missing amounts become null rather than 0.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SubscriptionItem {
        val obj = json.asJsonObject
        return SubscriptionItem(
            getFloat(obj, "liveAmount"),
            getFloat(obj, "amount"),
            getTyped(context, Counter::class.java, obj, "counter") as Counter
        )
    }
}
