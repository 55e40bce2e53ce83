package data.api

import ru.telrazo.domain.entities.responses.user.CheckUserResponse
import ru.telrazo.domain.entities.responses.user.PasswordChange
import z9.b_2
import z9.l_2

interface UserRepository {


    fun checkUser(login: String): l_2<CheckUserResponse>


    /**
     * Changes the password directly; changePasswordByCode uses a code instead.
     */
    fun changePassword(password: String): l_2<PasswordChange>


    fun changePasswordByCode(code: String): l_2<PasswordChange>


    /**
     * Completes without a value.
     */
    fun logout(): b_2

}
