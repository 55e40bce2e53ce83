package data.api

import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse
import ru.telrazo.domain.entities.responses.user.PhoneChange
import z9.b_2
import z9.l_2

interface QuameNexRepository {

    fun getPhoneChange(number: String): l_2<PhoneChange>

    fun getQuameNexReservations(): l_2<List<QuameNexReservationResponse>>

    /**
     * Reservation ids are Long while phone numbers elsewhere are strings.
     */
    fun cancelVanityNumberReservation(phoneId: Long): b_2

    /**
     * Paged search; mask filters numbers and items holds selected type ids from
     * getPhoneNumberTypes.
     */
    fun searchNumbers(
        page: Int,
        size: Int,
        mask: String,
        items: List<Int>
    ): l_2<BeautifulPhoneNumbersResponse>

    fun getPhoneNumberTypes(): l_2<List<BeautifulPhoneNumberTypesResponse>>

    /**
     * type and mask should match the values the number was found with.
     */
    fun reserveNumber(
        phone: String,
        type: String,
        mask: String
    ): b_2

}
