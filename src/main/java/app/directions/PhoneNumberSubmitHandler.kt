package app.directions

import rx.applySchedulers
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

/**
 * Submits a phone number through the fragment's presenter; an SMS code is requested only after
 * sendPhone succeeds.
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
                    { viewInterface.refreshAll() },
                    { error -> viewInterface.loginSaveError(error.message) }
                )
        )

    }
}
