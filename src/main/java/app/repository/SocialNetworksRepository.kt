package app.repository

import api.service.SocialNetworksService
import ru.telrazo.domain.entities.responses.social.SocialNetworksData

class SocialNetworksRepository (
    private val socialNetworksApi: SocialNetworksService
) : data.api.SocialNetworksRepository {
    /**
     * Passes the service call through unchanged.
     */
    override fun getSocialNetworks(): z9.l_2<SocialNetworksData> {
        return socialNetworksApi.getSocialNetworks()
    }
}
