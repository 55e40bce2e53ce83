// Stands in for the operator backend's operations history and statement endpoints: the
// subscriber's charges and top-ups in a period, newest first, paged by start/limit, with the sums by
// category; and the statement request, which refuses an address the mail service won't take and records
// the accepted ones. The records are per phone in the "history" block; other routes append to them with
// StubServer.addOperation (a top-up, a bought package …).
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun StubServer.historyRoutes() {
    api("GET", "personal/get-purchase-history/") { purchaseHistory(it) }
    api("POST", "payment-details/create-report/") { createReport(it) }
}

class HistoryData(
    /** phone -> the subscriber's operations */
    var operations: MutableMap<String, MutableList<Operation>> = mutableMapOf(),
    /** mail domains the statement service refuses to send to */
    @SerializedName("refused_domains") var refusedDomains: MutableList<String> = mutableListOf(),
    /** the statement requests accepted so far */
    var reports: MutableList<ReportRequest> = mutableListOf(),
)

class Operation(
    var id: Int = 0,
    /** yyyy-MM-ddTHH:mm:ss */
    @SerializedName("purchased_on") var purchasedOn: String = "",
    /** roubles, always positive; `type` tells a charge from a credit */
    var amount: Double = 0.0,
    /** "main" (tariff), "additional" (package), "balance" (top-up) */
    var category: String = "main",
    var name: String = "",
    @SerializedName("internal_name") var internalName: String? = null,
    @SerializedName("product_id") var productId: Int = 0,
    /** "minus_rub" (a charge) or "plus_rub" (a credit) */
    var type: String = "minus_rub",
)

class ReportRequest(var phone: String = "", var start: String = "", var end: String = "", var format: String = "", var email: String = "")

private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val MONEY = { v: Double -> String.format(java.util.Locale.US, "%.2f", v) }

/** Appends an operation made now to the phone's history (other routes call it: a top-up, a purchase …). */
fun StubServer.addOperation(phone: String, name: String, category: String, amount: Double, credit: Boolean, productId: Int = 0) = edit {
    val list = history.operations.getOrPut(phone) { mutableListOf() }
    val id = (history.operations.values.flatten().maxOfOrNull { it.id } ?: 0) + 1
    val now = LocalDateTime.now().withNano(0).toString()
    list += Operation(id, now, amount, category, name, null, productId, if (credit) "plus_rub" else "minus_rub")
}

private fun StubServer.purchaseHistory(call: Call) = run {
    val phone = subscriberOf(call).phone
    val start = day(call.query("purchasedOnStart"), "purchasedOnStart")
    val end = day(call.query("purchasedOnEnd"), "purchasedOnEnd")
    val inPeriod = data.history.operations[phone].orEmpty()
        .filter { LocalDate.parse(it.purchasedOn.take(10), DAY) in start..end }
        .let { ops -> if (call.query("dir") == "ASC") ops.sortedBy { it.purchasedOn } else ops.sortedByDescending { it.purchasedOn } }
    val sum = { category: String? -> inPeriod.filter { category == null || it.category == category }.sumOf { if (it.type == "plus_rub") 0.0 else it.amount } }
    val records = slice(inPeriod, call, offsetName = "start").map {
        mapOf(
            "id" to it.id, "purchasedOn" to it.purchasedOn, "productId" to it.productId, "chargedAmount" to MONEY(it.amount), "type" to it.type,
            "product" to mapOf("id" to it.productId, "name" to it.name, "extKey" to null, "internal_name" to it.internalName, "category" to it.category),
        )
    }
    json(
        mapOf(
            "additionalChargedAmount" to MONEY(sum("additional")), "mainChargedAmount" to MONEY(sum("main")),
            "balanceChargedAmount" to MONEY(sum("balance")), "sumChargedAmount" to MONEY(sum(null)),
            "sumChargedAmountRaw" to sum(null), "records" to records,
        )
    )
}

private fun StubServer.createReport(call: Call) = run {
    val phone = subscriberOf(call).phone
    val start = day(call.string("start"), "start")
    val end = day(call.string("end"), "end")
    if (end < start) throw HttpError(400, "Дата окончания раньше даты начала")
    if (end.toEpochDay() - start.toEpochDay() + 1 > 90) throw HttpError(400, "Период выписки не может быть больше 90 дней")
    val format = call.string("format").orEmpty()
    if (format !in listOf("pdf", "excel")) throw HttpError(400, "Неизвестный формат выписки")
    val email = call.string("email").orEmpty().trim()
    val domain = email.substringAfter('@', "").lowercase()
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) || domain in data.history.refusedDomains)
        throw HttpError(400, "Не удалось отправить выписку на адрес $email")
    data.history.reports += ReportRequest(phone, start.toString(), end.toString(), format, email)
    json(emptyMap<String, Any>())
}

private fun day(value: String?, name: String): LocalDate =
    runCatching { LocalDate.parse(value.orEmpty().take(10), DAY) }.getOrElse { throw HttpError(400, "$name: дата yyyy-MM-dd") }
