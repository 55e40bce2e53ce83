package ru.telrazo.domain.entities.responses.roaming

import androidx.annotation.Keep
import json.JsonName
import ru.telrazo.domain.entities.responses.product.Product

@Keep
data class RoamingCountry(
    @JsonName("id")
    var id: Int = 0,
    @JsonName("name_ru")
    var name_ru: String = "",
    @JsonName("name_en")
    var name_en: String = "",
    @JsonName("flag")
    var flag: String?,
    @JsonName("is_popular")
    var is_popular: Boolean = false,
    @JsonName("area")
    var area: Area?,
    @JsonName("product1")
    var product1: RoamingProduct?,
    @JsonName("product2")
    var product2: RoamingProduct?,
    @JsonName("product3")
    var product3: RoamingProduct?,
    @JsonName("product4")
    var product4: RoamingProduct?,
    @JsonName("product5")
    var product5: RoamingProduct?
) {
    /**
     * Every cost is held as a String, not a number, so it can't be used in arithmetic without
     * parsing.
     */
    @Keep
    data class Area(
        @JsonName("id")
        var id: Int = 0,
        @JsonName("name_ru")
        var name_ru: String = "",
        @JsonName("name_en")
        var name_en: String = "",
        @JsonName("order")
        var order: Int = 0,
        @JsonName("cost_of_call_to_russia")
        var cost_of_call_to_russia: String = "",
        @JsonName("cost_of_call_in_the_host_country")
        var cost_of_call_in_the_host_country: String = "",
        @JsonName("cost_of_call_to_other_countries")
        var cost_of_call_to_other_countries: String = "",
        @JsonName("cost_of_incoming_call")
        var cost_of_incoming_call: String = "",
        @JsonName("cost_of_sms")
        var cost_of_sms: String = "",
        @JsonName("cost_of_internet")
        var cost_of_internet: String = ""
    )

    /**
     * Unlike the other two types this is a plain class, so equality and hashing are by identity,
     * and options is an IntArray that a data class would also compare by reference. Only
     * display_name, live_amount and unit are nullable, and no property has a default, so
     * constructing one in Kotlin needs every value supplied.
     */
    @Keep
    class RoamingProduct(
        @JsonName("id")
        val id: Int,
        @JsonName("name")
        val name: String,
        @JsonName("ext_key")
        val externalKey: String,
        @JsonName("activation_price")
        val activation_price: String,
        @JsonName("renewal_price")
        val renewal_price: String,
        @JsonName("archive")
        val archive: Boolean,
        @JsonName("product_category")
        val product_category: String,
        @JsonName("renewal_period")
        val renewal_period: Int,
        @JsonName("options")
        val options: IntArray,
        @JsonName("validity_period")
        val validity_period: Int,
        @JsonName("created_at")
        val created_at: String,
        @JsonName("updated_at")
        val updated_at: String,
        @JsonName("display_category")
        val display_category: Int,
        @JsonName("description")
        val description: String,
        @JsonName("display_name")
        val display_name: String?,
        @JsonName("live_amount")
        val live_amount: String?,
        @JsonName("amount")
        val amount: String,
        @JsonName("unit")
        val unit: String?,
        @JsonName("expires_on")
        val expires_on: String,
        @JsonName("status")
        val status: String,
        @JsonName("options_ext")
        val options_ext: List<Product.Option>
    )
}
