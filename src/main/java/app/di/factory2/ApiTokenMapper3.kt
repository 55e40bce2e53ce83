package app.di.factory2

import ru.telrazo.domain.entities.responses.token.ApiToken

class ApiTokenMapper3 constructor(private val probe: PasswordRecoveryFacade) :
    (ApiToken) -> z9.l_2<*> {
    override fun invoke(p1: ApiToken): z9.l_2<*> = probe.authWithoutAccessTokenRepository.disconnect()
}
