package ru.telrazo.domain.entities.responses.offer

import androidx.annotation.Keep

/**
 * The personal-data agreement document.
 */
@Keep
data class PersonalAgreement(
    val name: String,
    val text: String
)
