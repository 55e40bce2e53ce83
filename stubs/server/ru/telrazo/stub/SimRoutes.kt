// Stands in for the operator backend's SIM-step endpoints: the regions (with delivery), the
// products sold in a region, and the eSIM description; the records come from stubs/backend.json.
package ru.telrazo.stub

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

fun StubServer.simRoutes() {
    api("GET", "lists/regions/") { regions(it) }
    api("GET", "lists/regions/{id}/") { call ->
        json(data.regions.firstOrNull { it.get("id")?.asString == call.params[0] } ?: throw HttpError(404, "Регион не найден"))
    }
    api("GET", "lists/products/") { products(it) }
    api("GET", "sim-delivery/esim-description/") { json(data.esimDescription) }
}

/** ?limit&deliveryAvailability → {count, results}: the active regions, only those with delivery when asked (RegionConverter's names: active, delivery_availability …). */
private fun StubServer.regions(call: Call): MockResponse {
    val delivery = call.query("deliveryAvailability")?.toBoolean() ?: false
    val found = data.regions.filter { it.flag("active") && (!delivery || it.flag("delivery_availability")) }
    return json(page(found, call))
}

/** ?facilityExtId&category&limit&offset → {count, next, results}: the products of that region (its ext_key) and category (product_category: main, additional …). */
private fun StubServer.products(call: Call): MockResponse {
    val region = call.query("facilityExtId")?.toIntOrNull()
    val category = call.query("category")
    val found = data.products.filter { p ->
        (region == null || p.getAsJsonArray("regions")?.any { it.asInt == region } == true) &&
            (category == null || p.get("product_category")?.asString.equals(category, ignoreCase = true))
    }
    return json(page(found, call))
}

private fun JsonObject.flag(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

/** A list page by ?limit and ?offset, as the app's list endpoints answer it. */
fun page(items: List<Any>, call: Call): Map<String, Any?> {
    val offset = call.query("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
    val results = slice(items, call)
    val end = offset + results.size
    return mapOf("count" to items.size, "next" to (if (end < items.size) "?limit=${results.size}&offset=$end" else ""), "results" to results)
}

/** The items from ?offset (or the query parameter [offsetName]) on, at most ?limit of them ([defaultLimit] when not asked). */
fun <T> slice(items: List<T>, call: Call, defaultLimit: Int = items.size, offsetName: String = "offset"): List<T> {
    val offset = call.query(offsetName)?.toIntOrNull()?.coerceAtLeast(0) ?: 0
    val limit = call.query("limit")?.toIntOrNull()?.coerceAtLeast(0) ?: defaultLimit
    return items.drop(offset).take(limit)
}
