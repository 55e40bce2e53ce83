/*
 * Passed to withTokenRefresh by PasswordRecoveryFacade's saved login; ignores its input and
 * returns the authorized sendAuthLog call.
 */
package app.di.factory2

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenResultMapper3 constructor(private val probe: PasswordRecoveryFacade) :
    (RefreshTokenResult) -> Single<*> {
    override fun invoke(p1: RefreshTokenResult): Single<*> = probe.authWithAccessTokenRepository.sendAuthLog()
}
