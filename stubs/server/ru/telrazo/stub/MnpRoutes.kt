// Stands in for the operator backend's number-porting (MNP) endpoints: the porting record of
// the signed-in subscriber: the number to port (its SMS code), the transfer date, the signature code,
// the start, cancel and the status card. The porting sign-in (offer, SMS password) uses OtpRoutes.
// The SMS codes the stub "sends" are the data file's mnp.smsCode (a test SMS gateway's fixed code).
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The block "mnp" of stubs/backend.json plus the porting records the stub keeps. */
class MnpData(
    /** The code every SMS of the porting steps carries. */
    var smsCode: String = "1234",
    /** Per phone (the signed-in subscriber): the porting record. */
    var records: MutableMap<String, MnpRecord> = mutableMapOf(),
    var nextId: Int = 1,
)

class MnpRecord(
    var mnpId: Int = 0,
    /** 11 digits, the number being ported */
    var transferPhone: String = "",
    /** number_checked → sms_checked → date_set → signing → started; or cancelled */
    var state: String = "number_checked",
    var transferAt: String? = null,
)

fun StubServer.mnpRoutes() {
    api("POST", "mnp/check-number/") { call -> edit { checkNumber(call) } }
    api("PUT", "mnp/sms-check/") { call -> step(call, "number_checked", "sms_checked") { checkCode(call.string("code")) } }
    api("PUT", "mnp/check-date/") { call -> step(call, "sms_checked", "date_set") { it.transferAt = checkDate(call.string("date")) } }
    api("PUT", "mnp/sign-otp/") { call -> step(call, "date_set", "signing") { } }
    api("PUT", "mnp/start/") { call -> step(call, "signing", "started") { checkCode(part(call, "code")) } }
    api("PUT", "mnp/cancel/") { call -> cancel(call) }
    api("GET", "mnp/status/") { call -> status(call) }
}

/** {phone} -> a new porting record; the same number again before its code is checked (a resend) keeps the record. */
private fun StubServer.checkNumber(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    val phone = call.string("phone").orEmpty()
    if (!Regex("7\\d{10}").matches(phone)) throw HttpError(400, "Неверный номер телефона")
    val record = data.mnp.records[subscriber.phone]?.takeIf { it.transferPhone == phone && it.state == "number_checked" }
        ?: MnpRecord(data.mnp.nextId++, phone)
    data.mnp.records[subscriber.phone] = record
    return json(mapOf("mnpId" to record.mnpId))
}

/** The record of the caller with the request's mnpId, moved from state [from] to [to] once [check] passes. */
private fun StubServer.step(call: Call, from: String, to: String, check: (MnpRecord) -> Unit): MockResponse = edit {
    val multipart = call.header("Content-Type")?.startsWith("multipart") == true
    val record = recordOf(call, if (multipart) part(call, "mnpId")?.toIntOrNull() else call.json.get("mnpId")?.asInt)
    if (record.state != from) throw HttpError(400, "Шаг переноса недоступен: ${record.state}")
    check(record)
    record.state = to
    json(mapOf("mnpId" to record.mnpId))
}

private fun StubServer.recordOf(call: Call, mnpId: Int?): MnpRecord {
    val record = data.mnp.records[subscriberOf(call).phone]
    if (record == null || record.mnpId != mnpId) throw HttpError(404, "Заявка на перенос не найдена")
    return record
}

private fun StubServer.checkCode(code: String?) {
    if (code != data.mnp.smsCode) throw HttpError(400, "Неверный код")
}

/** "dd.MM.yyyy", from 8 days ahead to 6 months ahead. */
private fun checkDate(date: String?): String {
    val day = runCatching { LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
        ?: throw HttpError(400, "Неверная дата")
    val today = LocalDate.now()
    if (day.isBefore(today.plusDays(8)) || day.isAfter(today.plusMonths(6))) throw HttpError(400, "Дата переноса недоступна")
    return date!!
}

/** A multipart part's text by its name (mnp/start/ sends mnpId and code as parts). */
private fun part(call: Call, name: String): String? =
    Regex("name=\"$name\"[^\\r\\n]*(?:\\r?\\n[^\\r\\n]+)*\\r?\\n\\r?\\n([^\\r\\n]*)").find(call.body)?.groupValues?.get(1)

private fun StubServer.cancel(call: Call): MockResponse = edit {
    val record = recordOf(call, call.query("mnpId")?.toIntOrNull())
    if (record.state == "cancelled") throw HttpError(400, "Заявка уже отменена")
    record.state = "cancelled"
    MockResponse().setResponseCode(200)
}

/** The caller's porting record as the status card shows it; 404 when there is none. */
private fun StubServer.status(call: Call): MockResponse = edit {
    val record = data.mnp.records[subscriberOf(call).phone] ?: throw HttpError(404, "Заявки на перенос нет")
    val (code, title) = when (record.state) {
        "started" -> 2 to "Перенос номера начат"
        "cancelled" -> 3 to "Перенос номера отменён"
        else -> 1 to "Заявка на перенос не завершена"
    }
    val buttons = when (record.state) {
        "started" -> listOf(mapOf("text" to "Отменить", "action" to "cancel"))
        "cancelled" -> listOf(mapOf("text" to "Повторить", "action" to "retry"), mapOf("text" to "Закрыть", "action" to "close"))
        else -> listOf(mapOf("text" to "Продолжить", "action" to "retry"), mapOf("text" to "Отменить", "action" to "cancel"))
    }
    val description = record.transferAt?.let { "Номер +${record.transferPhone} перейдёт $it" } ?: "Номер +${record.transferPhone}"
    json(mapOf("mnpId" to record.mnpId, "status_code" to code, "transfer_phone" to record.transferPhone,
        "transfer_at" to record.transferAt, "donor" to null, "title" to title, "description" to description,
        "buttons" to buttons, "isError" to (record.state == "cancelled")))
}
