package data.api

import ru.telrazo.domain.entities.responses.phone.PhoneNumber

import io.reactivex.Single

interface CatalogRepository {
    /**
     * A page (start offset, size limit) of the numbers free for connection, of one phone type.
     */
    fun getCatalog(
        offset: Int?,
        limit: Int?,
        phoneType: String?
    ): Single<List<PhoneNumber>>
}
