/*
 * Success callback for DemoAuthFacade.changePassword: ignores the response and stores the captured
 * phone under USER_PHONE.
 */
package app.di.factory2

import ru.telrazo.domain.entities.responses.user.PasswordChange

class SavePhoneCallback constructor(private val demoAuthFacade: DemoAuthFacade, private val phone: String) :
    (PasswordChange) -> Unit {
    override fun invoke(it: PasswordChange) {
        demoAuthFacade.prefs.putString("USER_PHONE", phone)
    }
}
