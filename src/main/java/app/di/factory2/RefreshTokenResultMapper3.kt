package app.di.factory2

import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenResultMapper3 constructor(private val probe: PasswordRecoveryFacade) :
    (RefreshTokenResult) -> z9.l_2<*> {
    override fun invoke(p1: RefreshTokenResult): z9.l_2<*> = probe.authWithAccessTokenRepository.refreshToken()
}
