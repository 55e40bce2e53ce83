// Stands in for the operator backend's profile settings: the e-mail and the bank-information
// agreement the subscriber changes on the settings page. The profile itself is read by
// personal/subscriber-status/ (MainRoutes); the password change (OtpRoutes), the disclosure document
// (OtpRoutes) and the logout (AuthRoutes) are served where they already are.
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse

fun StubServer.settingsRoutes() {
    api("PUT", "personal/update-customer-info/") { updateCustomerInfo(it) }
}

/** (authenticated) {email?, acceptBankingInformation?} -> merges the fields given, returns the stored profile. */
private fun StubServer.updateCustomerInfo(call: Call): MockResponse {
    val subscriber = subscriberOf(call)
    val profile = data.auth.profiles.getOrPut(subscriber.phone) { AuthProfile() }
    call.json.get("email")?.takeIf { !it.isJsonNull }?.let { subscriber.email = it.asString.trim() }
    call.json.get("acceptBankingInformation")?.takeIf { !it.isJsonNull }?.let { profile.acceptBankingInformation = it.asBoolean }
    val names = subscriber.name.trim().split(Regex("\\s+"), 2)
    return json(mapOf(
        "id" to profile.id, "username" to subscriber.phone, "firstName" to names[0], "lastName" to names.getOrElse(1) { "" },
        "email" to subscriber.email, "acceptBankingInformation" to profile.acceptBankingInformation,
    ))
}
