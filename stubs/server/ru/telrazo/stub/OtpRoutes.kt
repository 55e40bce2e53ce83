// Stands in for the operator backend's one-time SMS codes and password creation: the code request,
// the new password of the signed-in account and the offer documents the subscriber accepts. The code is
// checked where the app sends it, by api-token-auth (AuthRoutes.signIn asks checkOtp).
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse
import kotlin.random.Random

/** The block "otp" of stubs/backend.json plus the codes the stub sent. */
class OtpData(
    /** The code every request gets (so a user can type it); blank: a random 6-digit code, written to the stub's log. */
    var code: String = "",
    /** phone -> the code sent and not yet used */
    var sent: MutableMap<String, String> = mutableMapOf(),
    /** offer/offer/ and offer/disclosure/ documents */
    var offers: MutableList<OfferDoc> = mutableListOf(),
    var disclosures: MutableList<OfferDoc> = mutableListOf(),
)

class OfferDoc(var type: String = "mobile", var name: String = "", var text: String = "")

fun StubServer.otpRoutes() {
    api("POST", "anonymous/request-user-password/") { requestCode(it) }
    api("POST", "personal/change-password/") { changePassword(it) }
    api("GET", "offer/offer/") { call -> offerDocs(call, data.otp.offers) }
    api("GET", "offer/disclosure/") { call -> offerDocs(call, data.otp.disclosures) }
}

/**
 * true: password is the phone's unused code (used up now; the subscriber becomes signed in by it);
 * false: no code was sent; a code was sent and this is not it: 403 "Неверный код".
 */
fun StubServer.checkOtp(phone: String, password: String?): Boolean {
    val code = data.otp.sent[phone] ?: return false
    if (code != password) throw HttpError(403, "Неверный код")
    data.otp.sent.remove(phone)
    return true
}

/** {phone, acceptBankingInformation} -> a new code for the phone; a number with no account yet becomes one without a password. */
private fun StubServer.requestCode(call: Call): MockResponse {
    val phone = call.string("phone")?.filter { it.isDigit() }?.takeIf { it.length == 11 } ?: throw HttpError(400, "Неверный номер телефона")
    if (data.subscribers.none { it.phone == phone }) {
        data.subscribers += Subscriber(phone = phone)
        data.auth.profiles[phone] = AuthProfile(id = 100 + data.subscribers.size, entered = false)
    }
    val code = data.otp.code.ifBlank { "%06d".format(Random.nextInt(1_000_000)) }
    data.otp.sent[phone] = code
    call.json.get("acceptBankingInformation")?.takeIf { !it.isJsonNull }?.let { data.auth.profiles[phone]?.acceptBankingInformation = it.asBoolean }
    log("stub: SMS to $phone: code $code")
    return json(mapOf("result" to true))
}

/** (authenticated) {password} -> stores it as the subscriber's password (6-30 Latin letters of both cases and digits). */
private fun StubServer.changePassword(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    val password = call.string("password").orEmpty()
    val problem = when {
        password.length !in 6..30 -> "Пароль должен содержать от 6 до 30 символов"
        !password.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' } -> "Пароль может содержать только латинские буквы и цифры"
        password.none { it in 'a'..'z' } || password.none { it in 'A'..'Z' } || password.none { it in '0'..'9' } ->
            "Пароль должен содержать строчные и заглавные буквы и цифры"
        else -> null
    }
    if (problem != null) return json(mapOf("result" to false, "error" to problem))
    subscriber.password = password
    data.auth.profiles[subscriber.phone]?.entered = true
    return json(mapOf("id" to (data.auth.profiles[subscriber.phone]?.id ?: 1), "username" to subscriber.phone, "result" to true))
}

/** ?type=mobile -> {results: [{name, text}]} of that type. */
private fun StubServer.offerDocs(call: Call, docs: List<OfferDoc>): MockResponse {
    val type = call.query("type") ?: throw HttpError(400, "type required")
    return json(mapOf("results" to docs.filter { it.type == type }.map { mapOf("name" to it.name, "text" to it.text) }))
}
