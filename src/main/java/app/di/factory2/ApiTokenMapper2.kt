/*
 * Step in PhoneAuthFacade.connectWithCode: ignores the token and returns that facade's authorized
 * logoutSession call.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.ApiToken

class ApiTokenMapper2 constructor(private val phoneFacade: PhoneAuthFacade) :
    (ApiToken) -> Single<*> {
    override fun invoke(p1: ApiToken) = phoneFacade.authWithAccessTokenRepository.logoutSession()
}
