/*
 * Start modes. findByName maps an exact, case-sensitive name back to its constant and falls back
 * to UNKNOWN otherwise.
 */
package ru.telrazo.domain.entities.enums

enum class StartType {
    UNKNOWN,
    TUTORIAL,
    FREE_ENTER,
    ENTER_BY_PIN; // Авторизация по PIN

    companion object {
        fun findByName(type: String): StartType {
            return entries.firstOrNull { it.name == type } ?: UNKNOWN
        }
    }
}
