// Stands in for the operator backend's roaming endpoints: the countries (popular ones and the
// rest), a country's area costs and its roaming products (product1..5 by slot), the countries of a
// roaming product, and adding / removing a product (personal/add-product/, remove-product/). The
// connected options are the account's products of data.main.accounts[phone] (MainRoutes.kt, placeholder
// 7 / 8, listed by personal/get-user-products/): adding a roaming product puts it there (and charges its
// price to the subscriber's balance), removing it takes it out, so the roaming tab and the main screen
// show the change on the next request. The catalog is the "roaming" block of stubs/backend.json.
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun StubServer.roamingRoutes() {
    api("GET", "roaming/countries/") { json(data.roaming.countries.map { countryJson(it) + ("type" to 0) }) }
    api("GET", "roaming/countries/{id}/") { country(it) }
    api("GET", "roaming/product-countries/") { productCountries(it) }
    api("POST", "personal/add-product/") { addProduct(it) }
    api("POST", "personal/remove-product/") { removeProduct(it) }
}

class RoamingStubData(
    var countries: MutableList<RoamingCountryEntry> = mutableListOf(),
    /** the price zones: a country without an area has no roaming */
    var areas: MutableList<RoamingArea> = mutableListOf(),
    var products: MutableList<RoamingProductEntry> = mutableListOf(),
)

class RoamingCountryEntry(
    var id: Int = 0,
    @SerializedName("name_ru") var nameRu: String = "",
    @SerializedName("name_en") var nameEn: String = "",
    var flag: String = "",
    @SerializedName("is_popular") var isPopular: Boolean = false,
    var area: Int? = null,
)

class RoamingArea(
    var id: Int = 0,
    @SerializedName("name_ru") var nameRu: String = "",
    /** roubles per minute / SMS / MB, as the app formats them */
    @SerializedName("cost_of_incoming_call") var incoming: String = "",
    @SerializedName("cost_of_call_to_russia") var toRussia: String = "",
    @SerializedName("cost_of_call_in_the_host_country") var inHostCountry: String = "",
    @SerializedName("cost_of_call_to_other_countries") var toOtherCountries: String = "",
    @SerializedName("cost_of_sms") var sms: String = "",
    @SerializedName("cost_of_internet") var internet: String = "",
)

class RoamingProductEntry(
    @SerializedName("ext_key") var extKey: Int = 0,
    var name: String = "",
    /** the country screen's row: 1 internet, 2 incoming minutes, 3 SMS, 4 the daily unlimited, 5 another internet */
    var slot: Int = 1,
    /** the app's Product.PlaceHolder value: "7" packages, "8" the daily unlimited */
    var placeholder: String = "7",
    /** the app's display category of the connected option: 7 package, 8 unlimited with a switch */
    @SerializedName("display_category") var displayCategory: Int = 7,
    var amount: Float = 0f,
    var unit: String = "",
    var price: Int = 0,
    /** days the package lasts once connected */
    var days: Int = 30,
    /** ids of the countries it works in */
    var countries: MutableList<Int> = mutableListOf(),
)

private fun countryJson(c: RoamingCountryEntry): Map<String, Any?> =
    mapOf("id" to c.id, "name_ru" to c.nameRu, "name_en" to c.nameEn, "flag" to c.flag, "is_popular" to c.isPopular)

private fun StubServer.roamingProduct(extKey: Int) = data.roaming.products.firstOrNull { it.extKey == extKey }

/** A roaming product as the country screen reads it; with the subscriber's remains when it is connected. */
private fun productJson(p: RoamingProductEntry, connected: MainProduct?): Map<String, Any?> = mapOf(
    "id" to p.extKey, "name" to p.name, "display_name" to p.name, "ext_key" to p.extKey.toString(),
    "activation_price" to p.price.toString(), "renewal_price" to p.price.toString(), "archive" to false,
    "product_category" to "additional", "renewal_period" to p.days, "validity_period" to p.days, "options" to emptyList<Int>(),
    "options_ext" to emptyList<Any>(), "created_at" to "2024-01-01T00:00:00", "updated_at" to "2024-01-01T00:00:00",
    "display_category" to p.displayCategory, "description" to p.name, "amount" to p.amount.toString(), "unit" to p.unit,
    "live_amount" to connected?.rest?.toString(), "expires_on" to (connected?.expiry ?: ""),
    "status" to if (connected != null) "active" else "available",
)

/** roaming/countries/{id}/: the country, its area's costs (null: no roaming there) and product1..5. */
private fun StubServer.country(call: Call): MockResponse {
    val id = call.params[0].toIntOrNull() ?: throw HttpError(400, "bad id")
    val c = data.roaming.countries.firstOrNull { it.id == id } ?: throw HttpError(404, "Страна не найдена")
    val owned = data.main.accounts[subscriberOf(call).phone]?.products?.filter { it.owned }.orEmpty()
    val area = data.roaming.areas.firstOrNull { it.id == c.area }
    val slots = (1..5).associate { slot ->
        "product$slot" to data.roaming.products.firstOrNull { it.slot == slot && id in it.countries }
            ?.let { p -> productJson(p, owned.firstOrNull { it.id == p.extKey }) }
    }
    return json(countryJson(c) + ("area" to area) + slots)
}

/** ?productExtId=: the countries the roaming product works in, by name. */
private fun StubServer.productCountries(call: Call): MockResponse {
    val p = call.query("productExtId")?.toIntOrNull()?.let { roamingProduct(it) } ?: throw HttpError(404, "Услуга не найдена")
    val names = data.roaming.countries.filter { it.id in p.countries }.map { it.nameRu }.sorted()
    return json(mapOf("countries_data" to names.mapIndexed { i, name -> mapOf("name_ru" to name, "order" to i) }))
}

private fun productId(call: Call) = call.string("productId")?.toIntOrNull() ?: throw HttpError(400, "productId required")

/**
 * {productId}: a roaming product is connected (its price charged; 400 when already connected or the
 * balance is short); any other product goes to the services tab's changeProduct (ServicesRoutes.kt).
 */
private fun StubServer.addProduct(call: Call): MockResponse {
    val s = subscriberOf(call)
    val account = data.main.accounts.getOrPut(s.phone) { MainAccount() }
    val id = productId(call)
    val p = roamingProduct(id)
    if (p == null) return changeProduct(call, connect = true)
    if (account.products.any { it.id == id && it.owned }) throw HttpError(400, "Услуга уже подключена")
    if (s.balance < p.price) throw HttpError(400, "Недостаточно средств на счёте")
    s.balance -= p.price
    val until = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, p.days) }.time
    account.products.removeAll { it.id == id }
    account.products += MainProduct(id = id, name = p.name, placeholder = p.placeholder, unit = p.unit, rest = p.amount,
        total = p.amount, expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(until), price = p.price,
        displayCategory = p.displayCategory)
    return json(mapOf("result" to true, "id" to id))
}

/** {productId}: the connected roaming product is switched off and leaves the list; 400 when not connected; others go to changeProduct. */
private fun StubServer.removeProduct(call: Call): MockResponse {
    val id = productId(call)
    if (roamingProduct(id) == null) return changeProduct(call, connect = false)
    val account = data.main.accounts[subscriberOf(call).phone]
    val product = account?.products?.firstOrNull { it.id == id && it.owned } ?: throw HttpError(400, "Услуга не подключена")
    account.products.remove(product)
    return json(mapOf("result" to true, "id" to id))
}
