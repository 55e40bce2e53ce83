/*
 * Implements AccountPasswordInteractor by passing the SMS password change straight to the user
 * repository.
 */
package app.di.factory2

import data.api.UserRepository
import interactors.AccountPasswordInteractor

class AccountPasswordSource constructor(private val accountRepository: UserRepository) : AccountPasswordInteractor {
    override fun changePasswordByCode(smsPassword: String) = accountRepository.changePasswordByCode(smsPassword)
}
