/*
 * Describes one roaming destination as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName. A country carries Russian and English names, an optional
 * flag, a popularity marker, an optional Area with per-service costs and up to five optional
 * RoamingProduct slots. RoamingProduct reuses Product.Option for its extended options, which ties
 * it to the product responses.
 */
package ru.telrazo.domain.entities.responses.roaming

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.telrazo.domain.entities.responses.product.Product

@Keep
data class RoamingCountry(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name_ru")
    var name_ru: String = "",
    @SerializedName("name_en")
    var name_en: String = "",
    @SerializedName("flag")
    var flag: String?,
    @SerializedName("is_popular")
    var is_popular: Boolean = false,
    @SerializedName("area")
    var area: Area?,
    @SerializedName("product1")
    var product1: RoamingProduct?,
    @SerializedName("product2")
    var product2: RoamingProduct?,
    @SerializedName("product3")
    var product3: RoamingProduct?,
    @SerializedName("product4")
    var product4: RoamingProduct?,
    @SerializedName("product5")
    var product5: RoamingProduct?
) {
    /**
     * Every cost is kept as the raw string from the response and is never parsed into a number
     * here; order is stored as a plain Int, and nothing in this class sorts by it.
     */
    @Keep
    data class Area(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name_ru")
        var name_ru: String = "",
        @SerializedName("name_en")
        var name_en: String = "",
        @SerializedName("order")
        var order: Int = 0,
        @SerializedName("cost_of_call_to_russia")
        var cost_of_call_to_russia: String = "",
        @SerializedName("cost_of_call_in_the_host_country")
        var cost_of_call_in_the_host_country: String = "",
        @SerializedName("cost_of_call_to_other_countries")
        var cost_of_call_to_other_countries: String = "",
        @SerializedName("cost_of_incoming_call")
        var cost_of_incoming_call: String = "",
        @SerializedName("cost_of_sms")
        var cost_of_sms: String = "",
        @SerializedName("cost_of_internet")
        var cost_of_internet: String = ""
    )

    /**
     * This is a plain class, not a data class, so equality is by reference and there is no copy().
     * The property externalKey is bound to the key ext_key, and only display_name, live_amount and
     * unit are nullable.
     */
    @Keep
    class RoamingProduct(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("ext_key")
        val externalKey: String,
        @SerializedName("activation_price")
        val activation_price: String,
        @SerializedName("renewal_price")
        val renewal_price: String,
        @SerializedName("archive")
        val archive: Boolean,
        @SerializedName("product_category")
        val product_category: String,
        @SerializedName("renewal_period")
        val renewal_period: Int,
        @SerializedName("options")
        val options: IntArray,
        @SerializedName("validity_period")
        val validity_period: Int,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("updated_at")
        val updated_at: String,
        @SerializedName("display_category")
        val display_category: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("display_name")
        val display_name: String?,
        @SerializedName("live_amount")
        val live_amount: String?,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("expires_on")
        val expires_on: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("options_ext")
        val options_ext: List<Product.Option>
    )
}
