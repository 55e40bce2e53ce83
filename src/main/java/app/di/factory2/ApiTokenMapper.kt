/*
 * Step in AuthFacade.connect: ignores the token it gets and returns that facade's authorized
 * logoutSession call.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.ApiToken

class ApiTokenMapper constructor(private val authFacade: AuthFacade) :
    (ApiToken) -> Single<*> {
    override fun invoke(p1: ApiToken) = authFacade.authWithAccessTokenRepository.logoutSession()
}
