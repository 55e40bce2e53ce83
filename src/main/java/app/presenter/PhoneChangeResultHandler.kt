/*
 * Ends the progress view, then acts on a phone-number change result. Not found restarts onboarding
 * with the contact-support extra and no session-expired flag. Success runs the callback, and other
 * results do nothing.
 */
package app.presenter

import ru.telrazo.domain.entities.screens.ChangedUserPhoneNumberResult
import app.events.BaseView

class PhoneChangeResultHandler(
	private val presenter: BasePresenter<BaseView>,
	private val onSuccessfullyNumberChanging: () -> Unit,
) : (ChangedUserPhoneNumberResult) -> Unit {
	override fun invoke(result: ChangedUserPhoneNumberResult) {
		presenter.view.hideEmpty()
		when (result) {
			is ChangedUserPhoneNumberResult.PhoneNumberToChangeNotFound -> presenter.startOnboarding(
				extraSetter = ContactSupportExtraSetter, sessionExpired = false
			)

			is ChangedUserPhoneNumberResult.SuccessfullyChanged -> {
				onSuccessfullyNumberChanging()
			}

			else -> {}
		}
	}
}
