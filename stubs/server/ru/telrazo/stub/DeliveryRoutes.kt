// Stands in for the operator backend's SIM delivery and connection-request endpoints: the
// personal-data agreement, address suggestions, the order's SMS code, the SIM order and the
// connection request; the agreement, addresses and terms come from stubs/backend.json ("delivery").
package ru.telrazo.stub

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse

class DeliveryData(
    var agreement: JsonObject = JsonObject(),
    /** suggest-address/: records in the names SuggestDataConverter reads (postal_code, region, city, street, street_type_full, house, house_type, flat …) and the region's ext_key as facilityExtId. */
    var addresses: MutableList<JsonObject> = mutableListOf(),
    @SerializedName("delivery_terms") var deliveryTerms: JsonObject = JsonObject(),
    /** phone (10 digits) → the last code sent for order.create */
    var codes: MutableMap<String, String> = mutableMapOf(),
    var orders: MutableList<JsonObject> = mutableListOf(),
    @SerializedName("next_order_id") var nextOrderId: Int = 1001,
    /** the next SMS code sent (each send takes the next number), printed to the stub's output */
    @SerializedName("next_code") var nextCode: Int = 432101,
    @SerializedName("connection_requests") var connectionRequests: MutableList<JsonObject> = mutableListOf(),
)

fun StubServer.deliveryRoutes() {
    api("GET", "offer/personal-data-agreement/") { json(data.delivery.agreement) }
    api("GET", "helpers/suggest-address/") { suggest(it) }
    api("GET", "sim-delivery/otp-create/") { otpCreate(it) }
    api("POST", "sim-delivery/order-create/") { orderCreate(it) }
    api("GET", "connection-requests/delivery-terms/") { json(data.delivery.deliveryTerms) }
    api("POST", "connection-requests/order/") { call ->
        val body = call.json
        if (body.get("phone")?.asString.isNullOrBlank()) throw HttpError(400, "phone required")
        data.delivery.connectionRequests.add(body)
        json(mapOf("result" to true))
    }
}

private fun digits(phone: String?) = phone.orEmpty().filter(Char::isDigit).takeLast(10)

/** ?count&query&facilityExtId → {suggestions}: the region's addresses whose text holds every word of the query. */
private fun StubServer.suggest(call: Call): MockResponse {
    val words = call.query("query").orEmpty().lowercase().split(Regex("[\\s,.]+")).filter { it.isNotBlank() }
    val region = call.query("facilityExtId")?.toIntOrNull()
    val count = call.query("count")?.toIntOrNull() ?: 10
    val found = data.delivery.addresses.filter { a ->
        val text = listOf("region", "city", "street", "house", "flat").joinToString(" ") { a.get(it)?.asString.orEmpty() }.lowercase()
        (region == null || a.get("facilityExtId")?.asInt == region) && words.all { text.contains(it) }
    }.take(count)
    return json(mapOf("suggestions" to found.map { a -> mapOf("value" to a.get("city")?.asString, "data" to a.deepCopy().apply { remove("facilityExtId") }) }))
}

/** ?target=order.create&phone: makes a new code for that phone (the SMS the user would get). */
private fun StubServer.otpCreate(call: Call): MockResponse {
    if (call.query("target") != "order.create") throw HttpError(400, "unknown target")
    val phone = digits(call.query("phone"))
    if (phone.length != 10) throw HttpError(400, "Неверный номер телефона")
    val code = (data.delivery.nextCode++).toString()
    data.delivery.codes[phone] = code
    println("stub: SMS to $phone: code $code")
    return json(mapOf("result" to true))
}

/** ConfirmNorlaTorBody → {result:{id}}: the code must be the last one sent to the phone; ids increase. */
private fun StubServer.orderCreate(call: Call): MockResponse {
    val body = call.json
    val phone = digits(body.get("phone")?.asString)
    val code = data.delivery.codes[phone]
    if (code == null || code != body.get("code")?.asString) throw HttpError(400, "Неверный код")
    if (body.get("address")?.asString.isNullOrBlank()) throw HttpError(400, "Не указан адрес")
    data.delivery.codes.remove(phone)
    val id = data.delivery.nextOrderId++
    data.delivery.orders.add(body.deepCopy().apply { addProperty("id", id) })
    log("stub: order $id to " + listOf("index", "region", "city", "street", "building", "house", "flat").joinToString { "$it=${body.get(it)?.asString.orEmpty()}" })
    return json(mapOf("result" to mapOf("id" to id)))
}
