/*
 * Implements PhoneApi by handing each call to one of two repositories, with no state or
 * transformation of its own: catalog paging, including its nullable offset, limit and type, goes
 * to the catalog repository, and phone change lookups go to the other one.
 */
package app.interactor

import api.PhoneApi
import data.api.QuameNexRepository
import data.api.CatalogRepository
import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Single

class NumbersAndConnectionInteractor(
        private val quameNexRepository: QuameNexRepository,
        private val connectionRepository: CatalogRepository
) : PhoneApi {
    override fun requestPhoneCode(
            offset: Int?,
            limit: Int?,
            phoneType: String?
    ): Single<*> {
        return connectionRepository.getCatalog(offset, limit, phoneType)
    }

    override fun getPhoneChange(phone: String): Single<PhoneChange> {
        return quameNexRepository.getPhoneChange(phone)
    }

}
