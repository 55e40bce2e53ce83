// Stands in for the operator backend's sign-in and session endpoints: the number check, sign-in
// by phone and password, the refresh token's registration, the auth statistic, the access token's renewal
// and logout. Access tokens are random keys the stub issues and revokes; an authenticated call carries the
// raw access token in its Authorization header (subscriberOf finds its subscriber or answers 401).
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse
import java.time.OffsetDateTime
import java.util.UUID

/** The block "auth" of stubs/backend.json plus the sessions the stub issues. */
class AuthData(
    /** Per phone: the profile fields api-token-auth returns (a subscriber without an entry gets the defaults). */
    var profiles: MutableMap<String, AuthProfile> = mutableMapOf(),
    /** access token -> phone */
    var accessTokens: MutableMap<String, String> = mutableMapOf(),
    /** refresh token -> phone */
    var refreshTokens: MutableMap<String, String> = mutableMapOf(),
    /** The send-user-statistic/ bodies received, with the phone: what the app reported on sign-in. */
    var statistics: MutableList<Map<String, Any?>> = mutableListOf(),
)

class AuthProfile(
    var id: Int = 1,
    @SerializedName("facility_id") var facilityId: Int = 1,
    @SerializedName("subscription_ext_id") var subscriptionExtId: Int = 1,
    var status: String = "Active",
    @SerializedName("acceptBankingInformation") var acceptBankingInformation: Boolean = false,
    /** false: the number has never signed in (check-user's hasEntered), so the app asks for an SMS code. */
    var entered: Boolean = true,
)

fun StubServer.authRoutes() {
    api("GET", "anonymous/check-user/") { checkUser(it) }
    api("POST", "api-token-auth/") { signIn(it) }
    api("POST", "register-refresh-token/") { registerRefreshToken(it) }
    api("POST", "send-user-statistic/") { sendUserStatistic(it) }
    api("POST", "refresh-access-token/") { refreshAccessToken(it) }
    api("GET", "personal/logout/") { logout(it) }
    api("POST", "multi-auth/") { multiAuth(it) }
}

/** The subscriber whose access token the request carries (header Authorization); 401 for none or a revoked one. */
fun StubServer.subscriberOf(call: Call): Subscriber {
    val phone = phoneOf(call) ?: throw HttpError(401, "Учетные данные не были предоставлены")
    return data.subscribers.firstOrNull { it.phone == phone } ?: throw HttpError(401, "Пользователь не найден")
}

/** The phone of the session whose access token the request carries; null for none or a revoked one. */
fun StubServer.phoneOf(call: Call): String? = data.auth.accessTokens[call.header("Authorization")?.removePrefix("Token ")?.trim().orEmpty()]

/** Ends every session of the phone: its access and refresh tokens stop working. */
fun StubServer.revokeTokens(phone: String) = edit {
    auth.accessTokens.values.removeAll { it == phone }
    auth.refreshTokens.values.removeAll { it == phone }
}

private fun StubServer.subscriber(phone: String?): Subscriber? = data.subscribers.firstOrNull { it.phone == phone }

private fun StubServer.issueAccessToken(phone: String): String =
    UUID.randomUUID().toString().replace("-", "").also { data.auth.accessTokens[it] = phone }

/** ?username=7XXXXXXXXXX -> {isRegistered, hasProfile, hasEntered} */
private fun StubServer.checkUser(call: Call): MockResponse {
    val username = call.query("username") ?: throw HttpError(400, "username required")
    val subscriber = subscriber(username)
    val entered = subscriber != null && subscriber.password.isNotEmpty() && data.auth.profiles[username]?.entered != false
    return json(mapOf("isRegistered" to (subscriber != null), "hasProfile" to (subscriber?.name?.isNotBlank() == true), "hasEntered" to entered))
}

/** {username, password} -> the ApiToken (key = a new access token, user with profile_info); 403 for a wrong pair. */
private fun StubServer.signIn(call: Call): MockResponse {
    val subscriber = subscriber(call.string("username"))
    if (subscriber == null || (subscriber.password.isEmpty() || subscriber.password != call.string("password")) && !checkOtp(subscriber.phone, call.string("password")))
        throw HttpError(403, "Неверный номер телефона или пароль")
    return apiToken(subscriber)
}

/** The ApiToken of a new session of the subscriber: key = a new access token, user as ProfileConverter reads it (region and tariff from the account). */
private fun StubServer.apiToken(subscriber: Subscriber): MockResponse {
    val profile = data.auth.profiles[subscriber.phone] ?: AuthProfile()
    val account = data.main.accounts[subscriber.phone] ?: MainAccount()
    val names = subscriber.name.split(' ', limit = 2)
    val user = mapOf(
        "id" to profile.id, "username" to subscriber.phone, "firstName" to names[0], "lastName" to names.getOrElse(1) { "" },
        "email" to subscriber.email, "acceptBankingInformation" to profile.acceptBankingInformation, "hasMNP" to false,
        "userRegion" to userRegion(account.facilityId),
        "profile_info" to mapOf(
            "subscription_ext_id" to profile.subscriptionExtId, "status" to profile.status, "loyalty_attendee" to false,
            "additionalProducts" to emptyList<Any>(), "facility_id" to profile.facilityId, "active_product_info" to activeProduct(account),
        ),
    )
    val key = issueAccessToken(subscriber.phone)
    return json(mapOf("created" to OffsetDateTime.now().toString(), "groups" to emptyList<Any>(), "key" to key,
        "csrftoken" to UUID.randomUUID().toString().replace("-", ""), "user" to user))
}

/**
 * (authenticated) {phone, refresh_token} -> the ApiToken of another number of the same owner (the
 * account's linked_phones), with refresh_token registered for it; from then on that number's calls
 * answer for it. 400 for a number that is not the owner's.
 */
private fun StubServer.multiAuth(call: Call): MockResponse {
    val current = subscriberOf(call)
    val phone = call.string("phone")
    val own = phone == current.phone || phone in data.main.accounts[current.phone]?.linkedPhones.orEmpty()
    val target = subscriber(phone)?.takeIf { own } ?: throw HttpError(400, "Номер не найден среди номеров абонента")
    call.string("refresh_token")?.takeIf { it.isNotBlank() }?.let { data.auth.refreshTokens[it] = target.phone }
    return apiToken(target)
}

/** (authenticated) {key} -> registers key as the subscriber's refresh token; {refresh_token, access_token}. */
private fun StubServer.registerRefreshToken(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    val key = call.string("key")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "key required")
    data.auth.refreshTokens[key] = subscriber.phone
    return json(mapOf("refresh_token" to key, "access_token" to call.header("Authorization")))
}

/** (authenticated) {deviceType, deviceIp, longitude, latitude} -> kept; the session's {refresh_token, access_token}. */
private fun StubServer.sendUserStatistic(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    data.auth.statistics += mapOf("phone" to subscriber.phone, "deviceType" to call.string("deviceType"),
        "deviceIp" to call.string("deviceIp"), "longitude" to call.json.get("longitude")?.takeIf { !it.isJsonNull }?.asDouble,
        "latitude" to call.json.get("latitude")?.takeIf { !it.isJsonNull }?.asDouble)
    val refresh = data.auth.refreshTokens.entries.lastOrNull { it.value == subscriber.phone }?.key
    return json(mapOf("refresh_token" to refresh, "access_token" to call.header("Authorization")))
}

/** {key: refresh token} -> a new access and refresh token (the old ones end); 404 for an unknown key. */
private fun StubServer.refreshAccessToken(call: Call): MockResponse {
    val key = call.string("key").orEmpty()
    val phone = data.auth.refreshTokens.remove(key) ?: throw HttpError(404, "Refresh token не найден")
    data.auth.accessTokens.values.removeAll { it == phone }
    val refresh = UUID.randomUUID().toString()
    data.auth.refreshTokens[refresh] = phone
    return json(mapOf("refresh_token" to refresh, "access_token" to issueAccessToken(phone)))
}

/** (authenticated) ends the request's session: its access token and the subscriber's refresh tokens. */
private fun StubServer.logout(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    data.auth.accessTokens.remove(call.header("Authorization")?.removePrefix("Token ")?.trim())
    data.auth.refreshTokens.values.removeAll { it == subscriber.phone }
    return json(mapOf("result" to true))
}
