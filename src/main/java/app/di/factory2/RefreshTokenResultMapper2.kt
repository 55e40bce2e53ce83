/*
 * Passed to withTokenRefresh by PhoneAuthFacade.connectWithCode; ignores its input and returns the
 * authorized sendAuthLog call.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenResultMapper2 constructor(private val phoneFacade: PhoneAuthFacade) :
    (RefreshTokenResult) -> Single<*> {
    override fun invoke(it: RefreshTokenResult) = phoneFacade.authWithAccessTokenRepository.sendAuthLog()
}
