/*
 * Number type with a cost; oldCost, discount and isPriceOnRequest may be null, and the JSON keys
 * must match the property names.
 */
package ru.telrazo.domain.entities.responses.quamenex

data class BeautifulPhoneNumberTypesResponse(
    val id: Int,
    val systemName: String,
    val displayName: String,
    val cost: Double,
    val oldCost: Double?,
    val discount: Int?,
    val isPriceOnRequest: Boolean?
)
