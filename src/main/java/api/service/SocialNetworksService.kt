/*
 * One GET that returns the social network entries wrapped in SocialNetworksData, emitted as a
 * Single.
 */
package api.service

import ru.telrazo.domain.entities.responses.social.SocialNetworksData
import io.reactivex.Single
import retrofit2.http.GET

interface SocialNetworksService {
    @GET("social-networks/social-networks/")
    fun getSocialNetworks(): Single<SocialNetworksData>
}
