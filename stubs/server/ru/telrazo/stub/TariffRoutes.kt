// Stands in for the operator backend's tariff constructor: the constructor's options
// (internet / minutes / SMS amounts, each with a monthly price), the tariffs they make up, the price
// of a change computed from the request, the batch change (recorded; a new main tariff becomes the
// account's pending tariff in data.main.accounts[phone]), applying the pending tariff now and
// dropping it. The additional products (unlimited services, placeholder 2) are the account's
// products of MainRoutes; their monthly price is MainProduct.price.
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse

fun StubServer.tariffRoutes() {
    api("GET", "lists/product-options/") { productOptions(it) }
    api("GET", "lists/get-product-by-ext-key/") { productByExtKey(it) }
    api("GET", "lists/get-product-by-options/") { productByOptions(it) }
    api("GET", "personal/batch-products-info/") { batchInfo(it) }
    api("POST", "personal/batch-products/") { batch(it) }
    api("POST", "personal/immediate-change-product/") { changeNow(it) }
    api("POST", "personal/cancel-change-product/") { cancelChange(it) }
    api("GET", "lists/tips/") { tip(it) }
    // the roaming page of the settings tabs lists these (RoamingRoutes holds the page and its data)
}

class TariffData(
    /** the constructor's options; unit as the app's Product.Option.Type names it: Gigabyte, Minute, Sms event */
    var options: MutableList<TariffOption> = mutableListOf(),
    /** main products; a tariff's monthly price is the sum of its options' prices. Combinations the
     *  constructor asks for that no tariff has are added here (get-product-by-options). */
    var tariffs: MutableList<TariffProduct> = mutableListOf(),
    /** the batch changes posted (POST personal/batch-products/), oldest first */
    var batches: MutableList<BatchRecord> = mutableListOf(),
    /** lists/tips/: internal_name -> text */
    var tips: MutableMap<String, String> = mutableMapOf(),
    /** lists/tips/: internal_name -> the title shown above the text */
    @SerializedName("tip_titles") var tipTitles: MutableMap<String, String> = mutableMapOf(),
)

class TariffOption(
    @SerializedName("ext_key") var extKey: Int = 0,
    var amount: Int = 0,
    var unit: String = "",
    var price: Int = 0,
)

class TariffProduct(
    @SerializedName("ext_key") var extKey: Int = 0,
    var name: String = "",
    var description: String = "",
    /** ext keys of the options */
    var options: MutableList<Int> = mutableListOf(),
)

class BatchRecord(
    var phone: String = "",
    var main: Int? = null,
    var add: List<Int> = emptyList(),
    var remove: List<Int> = emptyList(),
    var result: Boolean = false,
)

/** yyyy-MM-ddTHH:mm:ss, as CalendarConverter reads the products' dates */
private const val created = "2024-01-01T00:00:00"

private fun TariffData.price(t: TariffProduct) = t.options.sumOf { key -> options.firstOrNull { it.extKey == key }?.price ?: 0 }

private fun TariffData.tariff(extKey: Int) = tariffs.firstOrNull { it.extKey == extKey }

private fun optionJson(o: TariffOption) = mapOf("id" to o.extKey, "ext_key" to o.extKey, "name" to "${o.amount} ${o.unit}",
    "amount" to o.amount, "unit_display_name" to o.unit, "archive" to false, "created_at" to created, "updated_at" to created)

private fun TariffData.productJson(t: TariffProduct): Map<String, Any?> {
    val opts = t.options.mapNotNull { key -> options.firstOrNull { it.extKey == key } }.map(::optionJson)
    return mapOf("id" to t.extKey, "ext_key" to t.extKey, "name" to t.name, "display_name" to t.name, "description" to t.description,
        "activation_price" to price(t), "renewal_price" to price(t), "archive" to false, "product_category" to "main",
        "renewal_period" to 30, "order" to 0, "options" to opts, "options_ext" to opts, "created_at" to created, "updated_at" to created)
}

private fun keys(value: String?): List<Int> =
    value?.split(',')?.map(String::trim)?.filter(String::isNotEmpty)?.map { it.toIntOrNull() ?: throw HttpError(400, "bad ext key $it") } ?: emptyList()

/** ?limit&offset&category=main: the constructor's options, paged. */
private fun StubServer.productOptions(call: Call): MockResponse {
    val all = data.tariff.options
    val offset = call.query("offset")?.toIntOrNull() ?: 0
    val limit = call.query("limit")?.toIntOrNull() ?: 100
    return json(mapOf("count" to all.size, "next" to "", "results" to all.drop(offset).take(limit).map(::optionJson)))
}

private fun StubServer.productByExtKey(call: Call): MockResponse {
    val key = call.query("ext_key")?.toIntOrNull() ?: throw HttpError(400, "ext_key required")
    val t = data.tariff.tariff(key) ?: throw HttpError(404, "no product $key")
    return json(data.tariff.productJson(t))
}

/** ?extKeys=1101,1201,1301: the tariff made of exactly these options (made and kept when none is); none for no options. */
private fun StubServer.productByOptions(call: Call): MockResponse {
    val wanted = keys(call.query("extKeys")).toSet()
    val known = data.tariff.options.associateBy { it.extKey }
    if (wanted.isEmpty()) return json(emptyList<Any>())
    if (wanted.any { it !in known }) throw HttpError(400, "unknown options $wanted")
    val t = data.tariff.tariffs.firstOrNull { it.options.toSet() == wanted } ?: TariffProduct(
        extKey = (data.tariff.tariffs.maxOfOrNull { it.extKey } ?: 600) + 1,
        name = "Мой тариф: " + wanted.map { known.getValue(it) }.joinToString(", ") { "${it.amount} ${unitShort(it.unit)}" },
        options = wanted.toMutableList(),
    ).also { data.tariff.tariffs += it }
    return json(listOf(data.tariff.productJson(t)))
}

private fun unitShort(unit: String) = when (unit) { "Gigabyte" -> "ГБ"; "Minute" -> "мин"; "Sms event" -> "SMS"; else -> unit }

/** The additional product of the account by ext key; 400 when the account has none. */
private fun MainAccount.service(key: Int) = products.firstOrNull { it.id == key } ?: throw HttpError(400, "unknown product $key")

/**
 * ?mainExtKey&addExtKeys&removeExtKeys: the price of the change. Paid now (activation_price): the new
 * main tariff's price when one is asked for and differs from the current one, plus the added services.
 * Monthly: the main tariff after the change plus the services kept and added. With no main tariff asked
 * for, "main" is the tariff the subscriber will have: the pending one, else the current one.
 */
private fun StubServer.batchInfo(call: Call): MockResponse {
    val account = data.main.accounts.getOrPut(subscriberOf(call).phone) { MainAccount() }
    val newKey = call.query("mainExtKey")?.takeIf { it != "null" }?.toIntOrNull()
    val mainKey = newKey ?: account.pendingTariff?.id ?: account.tariff.extKey
    val main = data.tariff.tariff(mainKey) ?: throw HttpError(400, "unknown tariff $mainKey")
    val add = keys(call.query("addExtKeys")).map { account.service(it) }
    val remove = keys(call.query("removeExtKeys")).map { account.service(it) }
    val mainPrice = data.tariff.price(main)
    val added = add.sumOf { it.price }
    val kept = account.products.filter { it.owned && it.placeholder == "2" && it !in remove && it !in add }.sumOf { it.price }
    return json(mapOf(
        "activation_price" to (if (newKey != null && newKey != account.tariff.extKey) mainPrice else 0) + added,
        "monthly_price" to mainPrice + kept + added,
        "main" to data.tariff.productJson(main),
        "mainProductIsPending" to (account.pendingTariff?.id == mainKey),
    ))
}

/**
 * {main: {extKey}?, additional: [{operationType: add|remove, extKey}]}: services are switched at
 * once, a new main tariff becomes the pending tariff from the next payment date. Unknown keys fail
 * their part; result is true only when every part succeeded.
 */
private fun StubServer.batch(call: Call): MockResponse {
    val phone = subscriberOf(call).phone
    val account = data.main.accounts.getOrPut(phone) { MainAccount() }
    val mainKey = call.json.getAsJsonObject("main")?.get("extKey")?.asInt
    val items = call.json.getAsJsonArray("additional")?.map { it.asJsonObject } ?: emptyList()
    val main = mainKey?.let { key -> data.tariff.tariff(key) }
    val mainResult = mainKey?.let { main != null && it != account.tariff.extKey }
    if (main != null && mainResult == true) {
        account.pendingTariff = PendingTariff(main.extKey, main.name, data.tariff.price(main).toString(), account.nextPurchaseDate)
    }
    val additional = items.map { item ->
        val op = item.get("operationType")?.asString
        val product = account.products.firstOrNull { it.id == item.get("extKey")?.asInt }
        val ok = product != null && (op == "add" || op == "remove")
        if (ok) product!!.owned = op == "add"
        mapOf("result" to ok, "operationType" to op)
    }
    val result = mainResult != false && additional.all { it["result"] == true } && (mainKey != null || additional.isNotEmpty())
    data.tariff.batches += BatchRecord(phone, mainKey, items.filter { it.get("operationType")?.asString == "add" }.map { it.get("extKey").asInt },
        items.filter { it.get("operationType")?.asString == "remove" }.map { it.get("extKey").asInt }, result)
    return json(mapOf(
        "main" to mainResult?.let { mapOf("result" to it, "message" to if (it) "Тариф сменится ${account.nextPurchaseDate}" else "Тариф $mainKey недоступен") },
        "additional" to additional,
        "result" to result,
    ))
}

/** Applies the pending tariff now: it becomes current, its price is charged; false when none is pending or the balance is short. */
private fun StubServer.changeNow(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    val account = data.main.accounts.getOrPut(subscriber.phone) { MainAccount() }
    val pending = account.pendingTariff ?: return json(mapOf("result" to false))
    val price = pending.activationPrice.toDoubleOrNull() ?: 0.0
    if (subscriber.balance < price) return json(mapOf("result" to false))
    subscriber.balance -= price
    account.tariff = MainTariff(pending.id, pending.name)
    account.monthlyPrice = price
    account.pendingTariff = null
    return json(mapOf("result" to true))
}

private fun StubServer.cancelChange(call: Call): MockResponse {
    val account = data.main.accounts.getOrPut(subscriberOf(call).phone) { MainAccount() }
    val had = account.pendingTariff != null
    account.pendingTariff = null
    return json(mapOf("result" to had))
}

/** ?internal_name&active: the tip of that name (its title as "name"); 404 when there is none. */
private fun StubServer.tip(call: Call): MockResponse {
    val name = call.query("internal_name") ?: throw HttpError(400, "internal_name required")
    val text = data.tariff.tips[name] ?: throw HttpError(404, "no tip $name")
    return json(mapOf("name" to data.tariff.tipTitles[name].orEmpty(), "text" to text))
}
