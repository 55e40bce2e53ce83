package data.api

import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {


    fun checkUser(phone: String): Single<CheckUserResponse>


    /**
     * Asks for a one-time password sent to this phone; changePasswordByCode sets the new password.
     */
    fun changePassword(phone: String): Single<PasswordChange>


    fun changePasswordByCode(code: String): Single<PasswordChange>


    /**
     * Completes without a value.
     */
    fun logout(): Completable

}
