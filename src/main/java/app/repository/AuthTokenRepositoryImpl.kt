/*
 * Signs in with a phone number, renews the session token and reports sign-in statistics through
 * SessionApi, keeping the results in Preferences. loginWithToken and logoutSession both make a
 * random refresh token on the device and send it to the server. On success they store the returned
 * access token, its update time and the refresh token. Their doOnSuccess writes run only when the
 * returned Single is subscribed and succeeds.
 */
package app.repository

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.text.format.Formatter
import api.service.SessionApi
import data.api.AuthRepository
import io.reactivex.Single
import io.sentry.Sentry
import android.util.Log
import preferences.Preferences
import ru.telrazo.domain.entities.requests.auth.MultiAuthBody
import ru.telrazo.domain.entities.requests.auth.RefreshTokenBody
import ru.telrazo.domain.entities.requests.auth.UserAuthLogBody
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult
import ru.telrazo.domain.entities.responses.token.ApiToken
import java.util.UUID

class AuthTokenRepositoryImpl(private val context: Context, private val authWithAccessTokenApi: SessionApi, val prefs: Preferences) : AuthRepository {

    private val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun sendAuthLog(): Single<RefreshTokenResult> {
        // выбираем самую точную из последних известных позиций
        var location: Location? = null
        try {
            // getProviders(true) lists only enabled providers, and a smaller accuracy means a
            // tighter fix, so with fixes of 20 m and 500 m the 20 m one is kept.
            for (provider in locationManager.getProviders(true)) {
                val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                if (lastKnownLocation != null && (location == null || lastKnownLocation.accuracy < location.accuracy)) {
                    location = lastKnownLocation
                }
            }
        } catch (e: SecurityException) {
            // Without location permission the search ends here: a fix found before the exception
            // is still sent, otherwise both coordinates stay null.
            Sentry.captureException(e)
            Log.w("AuthTokenRepository", e)
        }
        val longitude = location?.longitude
        val latitude = location?.latitude
        var ipAddress: String? = null
        try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // WifiManager gives the address as an int, and Formatter turns it into dotted IPv4
            // text; on SecurityException ipAddress stays null and is sent that way.
            ipAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        } catch (e: SecurityException) {
            Sentry.captureException(e)
            Log.w("AuthTokenRepository", e)
        }
        return authWithAccessTokenApi.sendUserStatistic(UserAuthLogBody(ipAddress, longitude, latitude))
    }

    override fun loginWithToken(phone: String): Single<ApiToken> {
        // The refresh token is stored only if multiAuth succeeds.
        val refreshToken = UUID.randomUUID().toString()
        return authWithAccessTokenApi.multiAuth(MultiAuthBody(phone, refreshToken))
                .doOnSuccess {
                    // This is read before USER_PHONE is overwritten below, so
                    // PREVIOUS_PHONE_NUMBER gets the number signed in before this one, or an empty
                    // string if none was stored.
                    val prevPhone = prefs.getString("USER_PHONE")
                    prefs.putString("PREVIOUS_PHONE_NUMBER", prevPhone.orEmpty())

                    prefs.putString("USER_PHONE", phone)
                    prefs.putString("REFRESH_TOKEN", refreshToken)
                    // putInt and putLong are called with the value first and the key second,
                    // unlike putString.
                    prefs.putInt(it.profile.info.facilityId, "USER_REGION")
                    prefs.putString("USER_AUTH_TOKEN", it.key)
                    prefs.putBoolean("DEMO_BANK", it.profile.isBankInfoAccept)
                    prefs.putLong(System.currentTimeMillis(), "USER_AUTH_TOKEN_UPDATED_AT")
                    prefs.putInt(0, "CHAT_TOKEN_SAVE_TIMESTAMP")
                }
    }

    override fun logoutSession(): Single<RefreshTokenResult?>{
        // сохраняем новый случайный refresh-токен и регистрируем его на сервере
        prefs.putString("REFRESH_TOKEN", UUID.randomUUID().toString())
        // The new refresh token above is stored as soon as logoutSession is called, even if the
        // returned Single is never subscribed or fails. The body reads that token back from prefs.
        return authWithAccessTokenApi.registerRefreshToken(RefreshTokenBody(prefs.getString("REFRESH_TOKEN").orEmpty()))
                .doOnSuccess {
                    prefs.putString("USER_AUTH_TOKEN", it.accessToken)
                    prefs.putLong(System.currentTimeMillis(), "USER_AUTH_TOKEN_UPDATED_AT")
                    prefs.putString("REFRESH_TOKEN", it.refreshToken)
                }
    }

}
