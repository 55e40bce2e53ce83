package data.api

import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse
import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Completable
import io.reactivex.Single

interface QuameNexRepository {

    fun getPhoneChange(number: String): Single<PhoneChange>

    fun getQuameNexReservations(): Single<List<QuameNexReservationResponse>>

    /**
     * Reservation ids are Long while phone numbers elsewhere are strings.
     */
    fun cancelVanityNumberReservation(phoneId: Long): Completable

    /**
     * Paged search; mask filters numbers and items holds selected type ids from
     * getPhoneNumberTypes.
     */
    fun searchNumbers(
        page: Int,
        size: Int,
        mask: String,
        items: List<Int>
    ): Single<BeautifulPhoneNumbersResponse>

    fun getPhoneNumberTypes(): Single<List<BeautifulPhoneNumberTypesResponse>>

    /**
     * type and mask should match the values the number was found with.
     */
    fun reserveNumber(
        phone: String,
        type: String,
        mask: String
    ): Completable

}
