package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import j8.b_2

/**
 * Only the name key is mapped.
 */
@Keep
data class Counter(
    @b_2("name") val name: String
)
