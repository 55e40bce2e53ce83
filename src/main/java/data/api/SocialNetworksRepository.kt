/*
 * Loads the social network data as one Single.
 */
package data.api

import ru.telrazo.domain.entities.responses.social.SocialNetworksData
import io.reactivex.Single

interface SocialNetworksRepository {

    fun getSocialNetworks(): Single<SocialNetworksData>

}
