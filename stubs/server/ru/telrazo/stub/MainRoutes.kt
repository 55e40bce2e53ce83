// Stands in for the operator backend's main-screen endpoints: module order, the subscriber's
// profile and status, balance with wallets and package remains, products by placeholder, the next
// payment, a pending tariff change and premium-number reserves. Everything is read from the subscriber's
// state (Subscriber.balance is the main wallet; the rest is in the "main" block, keyed by phone), so a
// payment or a tariff change made by another route shows here on the next request.
package ru.telrazo.stub

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun StubServer.mainRoutes() {
    api("GET", "svc/module-settings/") { json(data.main.moduleSettings) }
    api("GET", "personal/subscriber-status/") { profile(it) }
    api("GET", "personal/subscription-details/") { subscriptionDetails(it) }
    api("GET", "personal/get-user-products/") { userProducts(it) }
    api("GET", "personal/get-next-purchase-date/") { nextPurchase(it) }
    api("GET", "personal/change-product-info/") { changeProductInfo(it) }
    api("GET", "personal/batch-products-status/") { batchStatus(it) }
    api("GET", "personal/activepromotion/") { json(account(it).second.activePromotions) }
    api("GET", "premium-numbers/get-reserves/") { reserves(it) }
    api("GET", "get-user-phones/") { userPhones(it) }
}

class MainData(
    @SerializedName("module_settings") var moduleSettings: ModuleOrder = ModuleOrder(),
    /** phone -> the subscriber's account state */
    var accounts: MutableMap<String, MainAccount> = mutableMapOf(),
)

class ModuleOrder(
    var sectionSettings: MutableList<ModuleEntry> = mutableListOf(),
    var widgetSettings: MutableList<ModuleEntry> = mutableListOf(),
)

class ModuleEntry(var id: Int = 0, var name: String = "", var order: Int = 0, var key: String = "")

class MainAccount(
    /** "Active", "IdleKnown" … as the app's Profile.Info.Status reads it */
    var status: String = "Active",
    @SerializedName("subscription_id") var subscriptionId: Int = 0,
    @SerializedName("facility_id") var facilityId: Int = 0,
    var tariff: MainTariff = MainTariff(),
    @SerializedName("monthly_price") var monthlyPrice: Double = 0.0,
    @SerializedName("next_purchase_date") var nextPurchaseDate: String = "2027-01-01",
    /** true when this month's payment is already charged */
    @SerializedName("next_payment_done") var nextPaymentDone: Boolean = false,
    @SerializedName("bonus_wallet") var bonusWallet: Double = 0.0,
    @SerializedName("technical_wallet") var technicalWallet: Double = 0.0,
    var products: MutableList<MainProduct> = mutableListOf(),
    /** a tariff change ordered for the next period, null when none */
    @SerializedName("pending_tariff") var pendingTariff: PendingTariff? = null,
    var reserves: MutableList<PremiumReserve> = mutableListOf(),
    /** the subscriber's other numbers (shown with the current one) */
    @SerializedName("linked_phones") var linkedPhones: MutableList<String> = mutableListOf(),
    /** true: the number's SIM is an eSIM (get-user-phones/ type "eSIM") */
    var esim: Boolean = false,
    @SerializedName("active_promotions") var activePromotions: MutableList<Map<String, Any?>> = mutableListOf(),
)

class MainTariff(@SerializedName("ext_key") var extKey: Int = 0, var name: String = "")

class MainProduct(
    var id: Int = 0,
    var name: String = "",
    /** the app's Product.PlaceHolder value: 4 internet, 5 minutes, 1 / 6 renewals … */
    var placeholder: String = "",
    var category: String = "additional",
    var unit: String = "",
    /** remaining and total amount of the package */
    var rest: Float = 0f,
    var total: Float = 0f,
    var expiry: String? = null,
    var owned: Boolean = true,
    /** monthly price of an additional product (unlimited services) */
    var price: Int = 0,
    /** the app's display category (roaming options: 7 package, 8 daily unlimited); unset, the placeholder is answered (1 / 6: an auto-renew option) */
    @SerializedName("display_category") var displayCategory: Int? = null,
    /** days a package lasts once connected (the connect dialog's "действует N дн."), null when not said */
    @SerializedName("validity_period") var validityPeriod: Int? = null,
)

class PendingTariff(
    var id: Int = 0,
    var name: String = "",
    @SerializedName("activation_price") var activationPrice: String = "",
    @SerializedName("event_date") var eventDate: String = "",
)

class PremiumReserve(var msisdn: Long = 0, var cost: Float = 0f, @SerializedName("expire_at") var expireAt: String = "")

/** The subscriber the request's Authorization token belongs to, with the account state; 401 otherwise. */
private fun StubServer.account(call: Call): Pair<Subscriber, MainAccount> {
    val subscriber = subscriberOf(call)
    return subscriber to data.main.accounts.getOrPut(subscriber.phone) { MainAccount() }
}

private fun money(value: Double) = if (value % 1.0 == 0.0) "${value.toLong()} ₽" else String.format(java.util.Locale.US, "%.2f ₽", value)

private fun StubServer.profile(call: Call): MockResponse {
    val (s, a) = account(call)
    val names = s.name.trim().split(Regex("\\s+"), 2)
    return json(mapOf(
        "id" to a.subscriptionId, "username" to s.phone, "firstName" to names[0], "lastName" to names.getOrElse(1) { "" },
        "email" to s.email, "acceptBankingInformation" to (data.auth.profiles[s.phone]?.acceptBankingInformation ?: false), "hasMNP" to false,
        "userRegion" to userRegion(a.facilityId),
        "profile_info" to mapOf(
            "subscription_ext_id" to a.subscriptionId, "status" to a.status, "loyalty_attendee" to false,
            "additionalProducts" to a.products.filter { it.owned }.map { mapOf("id" to it.id, "name" to it.name) },
            "facility_id" to a.facilityId,
            "active_product_info" to activeProduct(a),
        ),
    ))
}

/** The subscriber's region as ProfileRegionConverter reads it: the record of data.regions with that ext_key (empty when none has it). */
fun StubServer.userRegion(extKey: Int): JsonObject = data.regions.firstOrNull { it.get("ext_key")?.asInt == extKey }?.deepCopy() ?: JsonObject()

/** The account's tariff as ProfileInfoActiveProductConverter reads it. */
fun activeProduct(a: MainAccount): Map<String, Any?> = mapOf("ext_key" to a.tariff.extKey, "name" to a.tariff.name,
    "is_base_product" to true, "is_per_second_product" to false, "is_new_range" to true)

/** Balance: total of the three wallets (main = the subscriber's balance) and the owned packages' remains. */
private fun StubServer.subscriptionDetails(call: Call): MockResponse {
    val (s, a) = account(call)
    val total = s.balance + a.bonusWallet + a.technicalWallet
    fun wallet(name: String, value: Double) = mapOf("name" to name, "value" to money(value), "unitType" to "rub")
    return json(mapOf(
        "total" to total, "displayTotal" to money(total),
        "main_wallet" to wallet("Основной счёт", s.balance),
        "bonus_wallet" to wallet("Бонусный счёт", a.bonusWallet),
        "technical_wallet" to wallet("Технический счёт", a.technicalWallet),
        "items" to a.products.filter { it.owned && it.total > 0f }
            .map { mapOf("liveAmount" to it.rest, "amount" to it.total, "counter" to mapOf("name" to "${it.name}, ${it.unit}")) },
    ))
}

/** ?placeholder=4[,5…]&category=additional&limit&offset: the products of those placeholders, paged. */
private fun StubServer.userProducts(call: Call): MockResponse {
    val (_, a) = account(call)
    val placeholders = call.query("placeholder")?.split(',')?.map(String::trim) ?: throw HttpError(400, "placeholder required")
    val category = call.query("category")
    return json(slice(a.products.filter { it.placeholder in placeholders && (category == null || it.category == category) }, call, 100)
        .map { mapOf("id" to it.id, "ext_key" to it.id, "name" to it.name, "display_name" to it.name, "placeholder" to it.placeholder,
            "user_has_product" to it.owned, "expires_on" to it.expiry, "live_amount" to it.rest, "amount" to it.total,
            "renewal_price" to it.price, "activation_price" to it.price, "product_category" to it.category, "unit" to it.unit,
            "last_sale_status" to (if (it.owned) "success" else null), "display_category" to (it.displayCategory ?: it.placeholder.toIntOrNull()),
            "validity_period" to it.validityPeriod) })
}

private fun StubServer.nextPurchase(call: Call): MockResponse {
    val (_, a) = account(call)
    // yyyy-MM-ddTHH:mm:ss, as NextPaymentConverter reads it
    val date = LocalDate.parse(a.nextPurchaseDate).atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    return json(mapOf("result" to a.nextPaymentDone, "monthlyPrice" to a.monthlyPrice, "multiCardMonthlyPrice" to 0.0,
        "nextPurchaseDate" to date))
}

private fun StubServer.changeProductInfo(call: Call): MockResponse {
    val p = account(call).second.pendingTariff
    return json(mapOf("status" to (p != null), "result" to p?.let {
        mapOf("eventType" to "change_product", "eventDate" to it.eventDate,
            "product" to mapOf("id" to it.id, "name" to it.name, "activationPrice" to it.activationPrice))
    }))
}

private fun StubServer.batchStatus(call: Call): MockResponse {
    val a = account(call).second
    return json(mapOf(
        "main" to mapOf("extKey" to (a.pendingTariff?.id ?: a.tariff.extKey), "status" to if (a.pendingTariff != null) "pending" else "active"),
        "additional" to a.products.filter { it.owned }.map { mapOf("extKey" to it.id, "status" to "active") },
    ))
}

private fun StubServer.reserves(call: Call): MockResponse =
    json(account(call).second.reserves.map { mapOf("msisdn" to it.msisdn, "cost" to it.cost, "expire_at" to it.expireAt, "subscription_id" to 0) })

/** The current number first, then the linked ones; "USIM" / "eSIM" as the app's Phones.PhoneType names them. */
private fun StubServer.userPhones(call: Call): MockResponse {
    val (s, a) = account(call)
    val phones = listOf(s.phone) + a.linkedPhones.filter { it != s.phone }
    return json(mapOf("status" to 0, "phones" to phones.map { mapOf("msisdn" to it, "type" to (if (data.main.accounts[it]?.esim == true) "eSIM" else "USIM"), "isCurrent" to (it == s.phone)) }))
}
