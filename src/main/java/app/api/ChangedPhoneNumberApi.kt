package app.api

import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult
import rx.Single
import storage.LocalDatabase

/**
 * Phone number change flow; clearPending discards any stored pending result.
 */
interface ChangedPhoneNumberApi {

    val preferences: LocalDatabase

    fun getChangedPhoneNumberResult(): Single<ChangedUserPhoneNumberResult>

    fun changeUserPhoneNumber(phoneNumber: String): Single<ChangedUserPhoneNumberResult>

    fun clearPending()
}
