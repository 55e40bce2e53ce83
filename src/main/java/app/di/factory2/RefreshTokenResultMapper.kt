package app.di.factory2

import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenResultMapper constructor(private val authFacade: AuthFacade) :
    (RefreshTokenResult) -> z9.l_2<*> {

    override fun invoke(p1: RefreshTokenResult) = authFacade.authWithAccessTokenRepository.refreshToken()
}
