package app.repository

import api.service.SocialNetworksService
import ru.telrazo.domain.entities.responses.social.SocialNetworksData

/**
 * Returns the social networks request from the service unchanged.
 */
class SocialNetworksRepository (
    private val socialNetworksApi: SocialNetworksService
) : data.api.SocialNetworksRepository {
    override fun getSocialNetworks(): io.reactivex.Single<SocialNetworksData> {
        return socialNetworksApi.getSocialNetworks()
    }
}
