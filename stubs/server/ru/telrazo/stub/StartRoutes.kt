// Stands in for the operator backend's start endpoints: the version gate and the public settings.
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse

fun StubServer.startRoutes() {
    api("POST", "isactual/") { isActual(it) }
    api("GET", "svc/public-settings/") { json(data.publicSettings) }
}

/** {appversion} -> {result}: true when the app's version is at least the data's minimum version. */
private fun StubServer.isActual(call: Call): MockResponse {
    val version = call.string("appversion") ?: throw HttpError(400, "appversion required")
    return json(mapOf("result" to (compareVersions(version, data.settings.minAppVersion) >= 0)))
}

/** Numeric dotted compare: "2.34.4" < "2.35" = "2.35.0" < "2.35.0.1"; a part counts its leading digits ("4-rc1" = 4). */
fun compareVersions(a: String, b: String): Int {
    fun parts(v: String) = v.trim().split('.').map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
    val x = parts(a); val y = parts(b)
    return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0L }.compareTo(y.getOrElse(it) { 0L }) }.firstOrNull { it != 0 } ?: 0
}
