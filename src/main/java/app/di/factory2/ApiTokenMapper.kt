package app.di.factory2

import ru.telrazo.domain.entities.responses.token.ApiToken

class ApiTokenMapper constructor(private val authFacade: AuthFacade) :
    (ApiToken) -> z9.l_2<*> {
    override fun invoke(p1: ApiToken) = authFacade.authWithAccessTokenRepository.logoutSession()
}
