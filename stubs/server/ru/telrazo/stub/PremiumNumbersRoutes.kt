// Stands in for the operator backend's premium numbers: the number types with their prices,
// the free numbers (filtered by the digits typed and by type, paged by limit/offset), the price requests
// of "price on request" numbers (recorded) and the change of the subscriber's number: the number's price
// is debited from the subscriber's wallets (main first) and the subscriber's phone becomes the new number (its sessions end,
// so the app signs in again), or 400 {"error"} when the number is taken or the balance is short. The
// shortfall is paid by card through the acquiring routes of PaymentRoutes.kt.
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName

fun StubServer.premiumNumbersRoutes() {
    api("GET", "premium-numbers/msisdn-types/") { call -> subscriberOf(call); json(data.premium.types) }
    api("GET", "premium-numbers/msisdns/") { call -> numbers(call) }
    api("POST", "premium-numbers/number-request/") { call -> numberRequest(call) }
    api("POST", "personal/change-phone/") { call -> changePhone(call) }
}

class PremiumData(
    /** the app's BeautifulPhoneNumberTypesResponse fields; cost in roubles */
    var types: MutableList<PremiumType> = mutableListOf(),
    /** the numbers for sale */
    var numbers: MutableList<PremiumNumber> = mutableListOf(),
    /** numbers already given to someone else: still listed, the change answers 400 */
    var taken: MutableList<Long> = mutableListOf(),
    /** premium-numbers/number-request/ bodies, oldest first */
    var requests: MutableList<PriceRequest> = mutableListOf(),
)

class PremiumType(
    var id: Int = 0,
    var systemName: String = "",
    var displayName: String = "",
    var cost: Double = 0.0,
    var oldCost: Double? = null,
    var discount: Int? = null,
    var isPriceOnRequest: Boolean? = false,
)

class PremiumNumber(var id: Long = 0, var type: Int = 0)

class PriceRequest(var requestedNumber: String = "", var clientNumber: String = "", var fio: String = "", var phone: String = "")

/** ?mask (digits the number must contain), ?types (ids, comma separated), ?limit, ?offset -> {total, list}. */
private fun StubServer.numbers(call: Call) = edit {
    subscriberOf(call)
    val mask = call.query("mask")?.filter(Char::isDigit).orEmpty()
    val types = call.query("types")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
    val found = premium.numbers.filter { (types.isEmpty() || it.type in types) && it.id.toString().contains(mask) }
    json(mapOf("total" to found.size, "list" to slice(found, call)))
}

private fun StubServer.numberRequest(call: Call) = edit {
    val s = subscriberOf(call)
    val number = call.string("requestedNumber")?.toLongOrNull() ?: throw HttpError(400, "requestedNumber required")
    if (premium.numbers.none { it.id == number }) throw HttpError(404, "Номер не найден")
    premium.requests += PriceRequest(number.toString(), call.string("clientNumber").orEmpty(), call.string("fio").orEmpty(), s.phone)
    json(mapOf("result" to true))
}

/** {phone}: the number's price is debited and the subscriber's phone becomes it; the old sessions end. */
private fun StubServer.changePhone(call: Call) = edit {
    val s = subscriberOf(call)
    val number = call.string("phone")?.toLongOrNull() ?: throw HttpError(400, "phone required")
    val offered = premium.numbers.firstOrNull { it.id == number } ?: throw HttpError(400, "Номер не найден")
    val type = premium.types.first { it.id == offered.type }
    val account = main.accounts[s.phone]
    val available = s.balance + (account?.run { bonusWallet + technicalWallet } ?: 0.0)
    when {
        number in premium.taken || subscribers.any { it.phone == number.toString() } -> throw HttpError(400, "Номер уже занят")
        type.isPriceOnRequest == true -> throw HttpError(400, "Цена номера по запросу")
        available < type.cost -> throw HttpError(400, "Недостаточно средств: не хватает ${type.cost - available} ₽")
    }
    val old = s.phone
    // the main wallet pays first, then the bonus and the technical wallets (the app compares the price with their total)
    val rest = (type.cost - s.balance).coerceAtLeast(0.0)
    s.balance -= type.cost - rest
    account?.apply { val bonus = minOf(bonusWallet, rest); bonusWallet -= bonus; technicalWallet -= rest - bonus }
    s.phone = number.toString()
    premium.numbers.remove(offered)
    main.accounts.remove(old)?.let { main.accounts[s.phone] = it }
    main.accounts[s.phone]?.reserves?.removeAll { it.msisdn == number }
    auth.accessTokens.values.removeAll { it == old }
    auth.refreshTokens.values.removeAll { it == old }
    addOperation(s.phone, "Смена номера", "additional", type.cost, credit = false)
    json(mapOf("id" to number, "username" to s.phone, "result" to true, "error" to null))
}
