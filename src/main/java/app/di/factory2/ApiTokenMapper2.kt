package app.di.factory2

import ru.telrazo.domain.entities.responses.token.ApiToken

class ApiTokenMapper2 constructor(private val phoneFacade: PhoneAuthFacade) :
    (ApiToken) -> z9.l_2<*> {
    override fun invoke(p1: ApiToken) = phoneFacade.authWithAccessTokenRepository.logoutSession()
}
