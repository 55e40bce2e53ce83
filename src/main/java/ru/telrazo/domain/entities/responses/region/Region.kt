/*
 * Immutable region record with coordinates, active and delivery flags and timestamps; it is
 * Serializable, so it can be written out whole.
 */
package ru.telrazo.domain.entities.responses.region

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Calendar

@Keep
data class Region(
    val id : Int,
    val externalKey : Int,
    val name : String,
    val displayName : String,
    val order : Int,
    val parentId : Int,
    val parent : Int,
    val isActive : Boolean,
    val isDeliveryAvailable : Boolean,
    val deliveryInfoAm : String,
    val deliveryInfoPm : String,
    val latitude : Double,
    val longitude : Double,
    val createdAt : Calendar,
    val updatedAt : Calendar
) : Serializable
