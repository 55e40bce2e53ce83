// Stands in for the operator backend's partners and promo codes: the partners list of the
// main screen's carousel, the partners' pools of free promo codes (one code handed out per call,
// an error when the pool is empty) and the activation of a promo code typed by the subscriber
// (a known unused code is activated once and marked used; an unknown or used one answers 400).
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName

fun StubServer.partnersRoutes() {
    api("GET", "partners/") { call -> subscriberOf(call); json(page(data.partners.partners, call)) }
    api("GET", "partners-promocode/get-free/") { call -> freeCode(call) }
    api("POST", "promotion/activate/") { call -> activate(call) }
}

class PartnersData(
    /** partners/: the app's Partners.PartnersItem fields (id, name, header, description, shortcut, web_link, show_mobile, banner_mobile, photo_mobile, with_promo …) */
    var partners: MutableList<com.google.gson.JsonObject> = mutableListOf(),
    /** partners-promocode/get-free/: partner shortcut -> the free codes left, handed out first to last */
    var pools: MutableMap<String, MutableList<String>> = mutableMapOf(),
    /** promotion/activate/: the promo codes the subscribers can activate */
    var promocodes: MutableList<PromoCode> = mutableListOf(),
    /** the free codes handed out, oldest first */
    var issued: MutableList<IssuedCode> = mutableListOf(),
)

class PromoCode(
    var code: String = "",
    var id: Int = 0,
    /** the phone that activated it; null while unused */
    @SerializedName("used_by") var usedBy: String? = null,
)

class IssuedCode(var phone: String = "", var shortcut: String = "", var code: String = "")

private fun StubServer.freeCode(call: Call) = edit {
    val phone = subscriberOf(call).phone
    val shortcut = call.query("shortcut") ?: throw HttpError(400, "shortcut is required")
    if (partners.partners.none { it.get("shortcut")?.asString == shortcut }) throw HttpError(404, "Партнёр не найден")
    val pool = partners.pools[shortcut].orEmpty()
    if (pool.isEmpty()) throw HttpError(404, "Промокоды закончились")
    val code = partners.pools.getValue(shortcut).removeAt(0)
    partners.issued += IssuedCode(phone, shortcut, code)
    json(mapOf("promocode" to code))
}

private fun StubServer.activate(call: Call) = edit {
    val phone = subscriberOf(call).phone
    val text = call.string("promotionCode")?.trim().orEmpty()
    val promo = partners.promocodes.firstOrNull { it.code.equals(text, ignoreCase = true) }
    when {
        promo == null -> error(400, "Промокод не найден")
        promo.usedBy != null -> error(400, "Промокод уже использован")
        else -> {
            promo.usedBy = phone
            json(mapOf("error" to null, "productResult" to null, "promoResult" to mapOf("id" to promo.id, "result" to true)))
        }
    }
}
