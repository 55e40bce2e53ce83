package app.di.factory2

import ru.telrazo.domain.entities.responses.token.RefreshTokenResult

class RefreshTokenResultMapper2 constructor(private val phoneFacade: PhoneAuthFacade) :
    (RefreshTokenResult) -> z9.l_2<*> {
    override fun invoke(it: RefreshTokenResult) = phoneFacade.authWithAccessTokenRepository.refreshToken()
}
