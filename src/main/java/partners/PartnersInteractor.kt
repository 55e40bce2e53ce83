package partners

import data.api.PartnersRepository

/**
 * The partners screens' interactor: the partner list and the promo code of one partner, from the
 * partners repository. The partner details presenter takes it as its repository.
 */
class PartnersInteractor(
    private val partnersRepository: PartnersRepository
) : PartnersRepository by partnersRepository
