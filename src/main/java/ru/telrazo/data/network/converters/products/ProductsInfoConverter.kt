/*
 * Builds a ProductInfo from the products summary object. The prices and the pending flag are read
 * directly, and the nested "main" object is passed to getTyped along with the deserialization
 * context so that it is decoded as a Product.
 */
package ru.telrazo.data.network.converters.products

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo

class ProductsInfoConverter : BaseConverter<ProductInfo>() {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ProductInfo {
        val jsonObject = json.asJsonObject

        val activationPrice = getIntSafe(jsonObject, "activation_price")
        val monthlyPrice = getIntSafe(jsonObject, "monthly_price")
        val mainProductIsPending = getBoolean(jsonObject, "mainProductIsPending")
        val mainProduct = getTyped(context, Product::class.java, jsonObject, "main")

        // Arguments bind by position, and activationPrice and monthlyPrice share a type, so
        // reordering ProductInfo's constructor parameters would swap them without a compile error.
        return ProductInfo(activationPrice, monthlyPrice, mainProduct, mainProductIsPending)
    }
}
