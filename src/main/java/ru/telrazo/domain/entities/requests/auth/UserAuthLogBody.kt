/*
 * Body for logging an authorization, holding the device type, IP and coordinates as private fields
 * that Gson writes under their SerializedName keys.
 */
package ru.telrazo.domain.entities.requests.auth

import com.google.gson.annotations.SerializedName

data class UserAuthLogBody private constructor(//ДТО для логирования авторизации
    @SerializedName("deviceType") private val deviceType: String,
    @SerializedName("deviceIp") private val deviceIp: String?,
    @SerializedName("longitude") private val longitude: Double?,
    @SerializedName("latitude") private val latitude: Double?,
) {
    /**
     * The public constructor fixes deviceType to "Android"; the IP and coordinates may be null.
     */
    constructor(deviceIp: String?, longitude: Double?, latitude: Double?) :
        this("Android", deviceIp, longitude, latitude)
}
