/*
 * Step in PasswordRecoveryFacade's saved login: ignores the token and returns the unauthorized
 * repository's disconnect call.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.ApiToken

class ApiTokenMapper3 constructor(private val probe: PasswordRecoveryFacade) :
    (ApiToken) -> Single<*> {
    override fun invoke(p1: ApiToken): Single<*> = probe.authWithoutAccessTokenRepository.disconnect()
}
