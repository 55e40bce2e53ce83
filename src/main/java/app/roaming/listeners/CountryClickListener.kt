package app.roaming.listeners

import ru.telrazo.domain.entities.responses.roaming.RoamingData

/**
 * A tap on a country of the roaming lists (popular and A–Z).
 */
interface CountryClickListener {
    fun onClick(country: RoamingData)
}
