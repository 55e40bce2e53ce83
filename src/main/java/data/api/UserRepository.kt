package data.api

import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {


    fun checkUser(login: String): Single<CheckUserResponse>


    /**
     * Changes the password directly; changePasswordByCode uses a code instead.
     */
    fun changePassword(password: String): Single<PasswordChange>


    fun changePasswordByCode(code: String): Single<PasswordChange>


    /**
     * Completes without a value.
     */
    fun logout(): Completable

}
