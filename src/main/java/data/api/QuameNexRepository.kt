package data.api

import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse
import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Completable
import io.reactivex.Single

interface QuameNexRepository {

    fun getPhoneChange(phone: String): Single<PhoneChange>

    fun getReservations(): Single<List<QuameNexReservationResponse>>

    fun cancelReservation(reservationId: Long): Completable

    /**
     * page is the offset of the first number; pageSize numbers from there. A blank mask and no
     * types leave the filter out.
     */
    fun searchNumbers(
        page: Int,
        pageSize: Int,
        number: String,
        types: List<Int>
    ): Single<BeautifulPhoneNumbersResponse>

    fun getNumberTypes(): Single<List<BeautifulPhoneNumberTypesResponse>>

    /**
     * Sends a request for the number id on behalf of the client's phone and full name.
     */
    fun reserveNumber(
        id: String,
        phone: String?,
        fullName: String?
    ): Completable
}
