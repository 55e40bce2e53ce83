package ru.telrazo.domain.entities.responses.suggest

import j8.b_2

/**
 * The JSON key "suggestions" maps to the property named list.
 */
data class Suggestions(
    @b_2("suggestions")
    val list: List<Suggest>,
)
