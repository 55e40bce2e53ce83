/*
 * Passed to withTokenRefresh by AuthFacade.connect; ignores its input and returns the authorized
 * repository's sendAuthLog call.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenResultMapper constructor(private val authFacade: AuthFacade) :
    (RefreshTokenResult) -> Single<*> {

    override fun invoke(p1: RefreshTokenResult) = authFacade.authWithAccessTokenRepository.sendAuthLog()
}
