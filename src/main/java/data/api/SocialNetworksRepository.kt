package data.api

import ru.telrazo.domain.entities.responses.social.SocialNetworksData
import z9.l_2

/**
 * Source of social network links.
 */
interface SocialNetworksRepository {

    fun getSocialNetworks(): l_2<SocialNetworksData>

}
