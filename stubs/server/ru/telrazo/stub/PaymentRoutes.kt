// Stands in for the operator backend's card acquiring (top up the balance by card) and for the
// bank's payment page, which lies outside the backend: the pre-request check of the amount, the
// subscriber's saved cards (list, delete), the order that opens the bank's page, the page itself (a plain
// page with a "pay" link; paying credits the order's amount to Subscriber.balance once and redirects to
// the approve URL the app watches for) and the order's status (APPROVED once paid).
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse

/** The "payment" block of stubs/backend.json plus the orders the stub keeps. */
class PaymentData(
    /** phone -> the saved cards */
    var cards: MutableMap<String, MutableList<SavedCard>> = mutableMapOf(),
    var orders: MutableList<CardOrder> = mutableListOf(),
)

/** The fields of the app's BankCard. */
class SavedCard(
    var cardUID: String = "",
    var cardNumber: String = "",
    var expDate: String = "",
    var phone: String = "",
    var brandName: String = "",
    var alias: String = "",
)

/** amount in kopecks; status CREATED until the bank page is paid, then APPROVED. */
class CardOrder(
    var orderId: String = "",
    var sessionId: String = "",
    var phone: String = "",
    var amount: Long = 0,
    var cardId: String = "",
    var status: String = "CREATED",
)

/** The amounts the pre-request allows, in kopecks (100–15000 ₽). */
private val allowedKopecks = 10_000L..1_500_000L

fun StubServer.paymentRoutes() {
    api("POST", "acquiring/pre-request/") { call ->
        subscriberOf(call)
        val amount = kopecks(call)
        val ok = amount in allowedKopecks
        json(mapOf("status" to ok, "message" to if (ok) "" else "Сумма пополнения от 100 до 15000 ₽"))
    }
    api("GET", "acquiring/cards/") { call ->
        val s = subscriberOf(call)
        json(mapOf("cards" to data.payment.cards[s.phone].orEmpty()))
    }
    api("DELETE", "acquiring/cards/{id}/") { call ->
        val s = subscriberOf(call)
        val removed = data.payment.cards[s.phone]?.removeIf { it.cardUID == call.params[0] } ?: false
        if (!removed) throw HttpError(404, "Карта не найдена")
        MockResponse().setResponseCode(204)
    }
    api("POST", "acquiring/create-order/") { call -> createOrder(call) }
    api("GET", "acquiring/get-order-status/") { call ->
        val s = subscriberOf(call)
        val order = data.payment.orders.firstOrNull {
            it.orderId == call.query("orderId") && it.sessionId == call.query("sessionId") && it.phone == s.phone
        } ?: throw HttpError(404, "Заказ не найден")
        json(mapOf("result" to mapOf(
            "Operation" to "GetOrderStatus",
            "Status" to "00",
            "Order" to mapOf("row" to mapOf("Orderstatus" to order.status, "Amount" to order.amount.toString())),
        )))
    }
    root("GET", "bank/{orderId}/") { call -> bankPage(call) }
    root("GET", "bank/{orderId}/pay") { call -> bankPay(call) }
    root("GET", "bank/purchase/approve") { call ->
        html("<p>Заказ ${call.query("request_id")}: ${order(call.query("request_id")).status}</p>")
    }
}

private fun kopecks(call: Call): Long =
    call.json.get("amount")?.takeIf { !it.isJsonNull }?.asDouble?.toLong() ?: throw HttpError(400, "amount required")

/** {amount (kopecks), cardId ("" = a new card)} -> the kept order and the bank page to open. */
private fun StubServer.createOrder(call: Call): MockResponse {
    val s = subscriberOf(call)
    val amount = kopecks(call)
    if (amount !in allowedKopecks) throw HttpError(400, "Сумма пополнения от 100 до 15000 ₽")
    val cardId = call.string("cardId").orEmpty()
    if (cardId.isNotEmpty() && data.payment.cards[s.phone].orEmpty().none { it.cardUID == cardId }) throw HttpError(400, "Карта не найдена")
    val n = data.payment.orders.size + 1
    val order = CardOrder("ord-$n", "ses-$n-${s.phone.takeLast(4)}", s.phone, amount, cardId)
    data.payment.orders += order
    return json(mapOf("orderId" to order.orderId, "sessionId" to order.sessionId, "furl" to "$url/bank/${order.orderId}/", "url" to "$url/bank/${order.orderId}/"))
}

private fun StubServer.order(id: String?): CardOrder = data.payment.orders.firstOrNull { it.orderId == id } ?: throw HttpError(404, "Заказ не найден")

/** The bank's page: the order's amount and card, and the "pay" link. */
private fun StubServer.bankPage(call: Call): MockResponse {
    val order = order(call.params[0])
    val card = data.payment.cards[order.phone].orEmpty().firstOrNull { it.cardUID == order.cardId }?.cardNumber ?: "новая карта"
    return html("<p>Оплата ${order.amount / 100}.${"%02d".format(order.amount % 100)} ₽, $card</p>" +
        "<a href=\"pay\">pay</a>")
}

/** Paying: the order is approved and its amount credited once; then the redirect to the approve URL. */
private fun StubServer.bankPay(call: Call): MockResponse {
    val order = order(call.params[0])
    if (order.status != "APPROVED") {
        order.status = "APPROVED"
        data.subscribers.first { it.phone == order.phone }.balance += order.amount / 100.0
        addOperation(order.phone, "Пополнение", "balance", order.amount / 100.0, credit = true)  // the history shows it
    }
    return MockResponse().setResponseCode(302).setHeader("Location", "$url/bank/purchase/approve?request_id=${order.orderId}")
}

private fun html(body: String) =
    MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")
