package app.repository

import api.service.QuameNexApi
import api.service.PersonalService
import ru.telrazo.domain.entities.requests.quamenex.PremiumNumberPriceRequest
import ru.telrazo.domain.entities.requests.users.PhoneChangeBody
import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse
import ru.telrazo.domain.entities.responses.user.PhoneChange

/**
 * Forwards premium-number calls to the QuameNex API and the phone change call to the personal API.
 * Nullable inputs are normalised before they are sent.
 */
class QuameNexRepository(
    private val quameNexApi: QuameNexApi,
    private val personalApiV1: PersonalService
): data.api.QuameNexRepository {


    /**
     * A null phone or fullName is sent as an empty string, so the price request always carries
     * both fields.
     */
    override fun reserveNumber(id: String, phone: String?, fullName: String?): io.reactivex.Completable {
        return quameNexApi.requestNumberPrice(
            PremiumNumberPriceRequest(
                requestedNumber = id,
                clientNumber = phone.orEmpty(),
                fio = fullName.orEmpty()
            )
        )
    }

    override fun getPhoneChange(phone: String): io.reactivex.Single<PhoneChange> {
        return personalApiV1.changePhone(PhoneChangeBody(phone = phone))
    }

    /**
     * The reservation id is passed on as is to quameNexApi.reserveNumber.
     */
    override fun cancelReservation(reservationId: Long): io.reactivex.Completable {
        return quameNexApi.reserveNumber(reservationId)
    }

    override fun getNumberTypes(): io.reactivex.Single<List<BeautifulPhoneNumberTypesResponse>> {
        return quameNexApi.getNumberTypes()
    }

    override fun getReservations(): io.reactivex.Single<List<QuameNexReservationResponse>> {
        return quameNexApi.getReservations()
    }

    /**
     * pageSize goes out before page. A non-blank number is sent untrimmed, so " 77 " is sent as "
     * 77 ".
     */
    override fun searchNumbers(
        page: Int,
        pageSize: Int,
        number: String,
        types: List<Int>
    ): io.reactivex.Single<BeautifulPhoneNumbersResponse> {
        // A blank number and an empty type list are sent as null so the filter is left out; types
        // [1, 3] become "1,3". page is the offset of the first number (the paging key).
        return quameNexApi.getNumbers(pageSize, page, number.takeIf { !it.isBlank() }, types.takeIf { it.isNotEmpty() }?.joinToString(",") )
    }

}
