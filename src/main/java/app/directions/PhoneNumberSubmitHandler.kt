package app.directions

import app.dashboard.PhoneNumberChangeHandler
import rx.applySchedulers
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

/**
 * Switches the session to the number picked on the own-numbers sheet (multi-auth); the result goes
 * to PhoneNumberChangeHandler, which shows the numbers and reloads the screen.
 */
class PhoneNumberSubmitHandler(private val fragment: MainFragment) : (UserPhoneNumberData) -> Unit {
    override fun invoke(data: UserPhoneNumberData) {
        val viewInterface = fragment.presenter
        val normalizedNumber = data.phoneString

        // Settings are hidden before the request starts and are not shown again here, whether the
        // request succeeds or fails.
        viewInterface.view.hideSettings()
        val call = viewInterface.sessionManager.sendPhone(normalizedNumber)

        // The subscription is added to the presenter's disposables so it can be cleared with the
        // presenter.
        viewInterface.disposables.add(
            call
                .applySchedulers()
                .subscribe(
                    PhoneNumberChangeHandler(viewInterface),
                    { error -> viewInterface.loginSaveError(error.message) }
                )
        )

    }
}
