/*
 * Extracts the results field for the localStore map step in HomeInteractor.
 */
package account.interactor

import ru.telrazo.domain.entities.responses.social.SocialNetworksData

object SocialNetworksResultsMapper : Function1<SocialNetworksData, Any?> {
    override fun invoke(t: SocialNetworksData): Any? {
        return t.results
    }
}
