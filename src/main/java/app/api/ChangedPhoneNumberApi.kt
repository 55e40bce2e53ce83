package app.api

import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult
import io.reactivex.Single
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

/**
 * Phone number change flow; clearPending discards any stored pending result.
 */
interface ChangedPhoneNumberApi {

    fun getPreferences(): Single<List<UserPhoneNumberData>>

    fun getChangedPhoneNumberResult(): Single<ChangedUserPhoneNumberResult>

    fun changeUserPhoneNumber(phoneNumber: String): Single<ChangedUserPhoneNumberResult>

    fun clearPending()

    /** The own numbers as the home screen shows them (a list it may change). */
    fun observe(): Single<MutableList<UserPhoneNumberData>> = getPreferences().map { it.toMutableList() }

    /** Switches the session to another own number (the main page's number picker). */
    fun sendPhone(phoneNumber: String): Single<ChangedUserPhoneNumberResult> = changeUserPhoneNumber(phoneNumber)

    fun changedPhoneNumberResult(): Single<ChangedUserPhoneNumberResult> = getChangedPhoneNumberResult()
}
