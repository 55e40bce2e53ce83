// Stands in for the operator backend's session endpoints that the PIN unlock (issue 7) renews the
// session through: the saved-credentials login, refresh-access-token and the sign-in statistic.
// The sessions are the state: access tokens and refresh keys, each naming its subscriber's phone.
// (Sign-in, issue 5, issues and registers them too: when merged, one copy of api-token-auth/ and
// send-user-statistic/ stays, on this one Sessions state.)
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse
import java.util.UUID

class Sessions(
    /** access token -> phone */
    var access: MutableMap<String, String> = mutableMapOf(),
    /** refresh key -> phone */
    var refresh: MutableMap<String, String> = mutableMapOf(),
    /** phones whose sign-in statistic arrived, in order */
    var statistics: MutableList<String> = mutableListOf(),
)

fun StubServer.pinRoutes() {
    api("POST", "api-token-auth/") { apiTokenAuth(it) }
    api("POST", "refresh-access-token/") { refreshAccessToken(it) }
    api("POST", "send-user-statistic/") { sendUserStatistic(it) }
}

/** {username, password} of a subscriber -> a new access token (key) with the user's profile. */
private fun StubServer.apiTokenAuth(call: Call): MockResponse {
    val phone = call.string("username").orEmpty().filter(Char::isDigit)
    val subscriber = data.subscribers.firstOrNull { it.phone == phone && it.password == call.string("password") }
        ?: throw HttpError(400, "Неверный номер телефона или пароль")
    val key = UUID.randomUUID().toString()
    data.sessions.access[key] = phone
    val (first, last) = (subscriber.name.split(' ') + "").let { it[0] to it[1] }
    return json(mapOf(
        "created" to "2026-01-01T00:00:00", "groups" to emptyList<Any>(), "key" to key, "csrftoken" to UUID.randomUUID().toString(),
        "user" to mapOf(
            "id" to data.subscribers.indexOf(subscriber) + 1, "username" to phone, "firstName" to first, "lastName" to last,
            "email" to subscriber.email, "acceptBankingInformation" to false, "hasMnp" to false,
            "profile_info" to mapOf("facility_id" to 0, "status" to "Active", "loyalty_attendee" to false, "additionalProducts" to emptyList<Any>()),
        ),
    ))
}

/** {key}: a registered refresh key -> a new access token and a new refresh key (the old key is used up). */
private fun StubServer.refreshAccessToken(call: Call): MockResponse {
    val phone = data.sessions.refresh.remove(call.string("key").orEmpty()) ?: throw HttpError(404, "Refresh token не найден")
    val access = UUID.randomUUID().toString()
    val refresh = UUID.randomUUID().toString()
    data.sessions.access[access] = phone
    data.sessions.refresh[refresh] = phone
    return json(mapOf("access_token" to access, "refresh_token" to refresh))
}

/** The signed-in session's statistic {deviceType, deviceIp, longitude, latitude} -> the session's tokens. */
private fun StubServer.sendUserStatistic(call: Call): MockResponse {
    val token = call.header("Authorization").orEmpty().substringAfter(' ')
    val phone = data.sessions.access[token] ?: throw HttpError(403, "Токен недействителен")
    data.sessions.statistics += phone
    return json(mapOf("access_token" to token, "refresh_token" to data.sessions.refresh.entries.lastOrNull { it.value == phone }?.key.orEmpty()))
}
