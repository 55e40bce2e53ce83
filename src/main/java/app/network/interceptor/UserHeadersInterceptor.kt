/*
 * Adds JSON content headers, app version, a timestamp and an analytic hash to every request. When
 * a phone is stored, the user id header is added too. The phone comes from the "USER_PHONE"
 * preference stream and is null until it first emits.
 */
package app.network.interceptor

import crypto.hash.md5Hex
import app.format.DateFormat as DateFormat2
import okhttp3.Interceptor
import okhttp3.Response
import preferences.Preferences
import rx.applySchedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UserHeadersInterceptor(preferences: Preferences) : Interceptor {

    private var userPhone: String? = null

    init {
        preferences.getStringPref("USER_PHONE").hide().applySchedulers().subscribe({
            userPhone = it
        }, ErrorIgnorer)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.header("Content-Type","application/json")
        requestBuilder.header("accept","application/json")

        val schema = originalRequest.url.scheme
        val path = originalRequest.url.encodedPath
        var host = originalRequest.url.host



        var analyticId = "YOUR_ANALYTIC_ID" + "2.34.4"


        // One instant is used for both the hash and the x-timestamp-retry header, so the header
        // carries exactly the timestamp that was hashed.
        var date = Calendar.getInstance().time

        // A new formatter is built on each call, so concurrent requests never share one
        // SimpleDateFormat.
        val format = SimpleDateFormat(DateFormat2.YYYY_MM_DD_T_HH_MM_SS_SSS_Z.source, Locale("ru"))

        val phone = userPhone ?: ""


        // hash over the hashed app id, the request url, the timestamp and the user id
        requestBuilder.header(
            "x-analytic-id",
            (analyticId.md5Hex() + schema + "://" + host + path + format.format(date) + phone).md5Hex(),
        )
        requestBuilder.header(
            "x-timestamp-retry",
            format.format(date)
        )
        requestBuilder.header(
            "x-app-version",
            "2.34.4"
        )
        if (!phone.isNullOrEmpty()) requestBuilder.header("x-user-id", phone)
        // This asks the server to close the connection after each response instead of keeping it
        // for reuse.
        requestBuilder.header("Connection", "close")


        return chain.proceed(requestBuilder.build())
    }

    object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
        }
    }
}
