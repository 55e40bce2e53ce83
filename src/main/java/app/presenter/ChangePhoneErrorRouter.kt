package app.presenter

import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.SessionExpiredException

class ChangePhoneErrorRouter(
	private val presenter: ChangePhonePresenter,
) : (Throwable) -> Unit {
	override fun invoke(error: Throwable) {
		when (error) {
			is ServerErrorException -> {
				val code = error.statusCode
				// Only status codes 408, 500 and 502 reach the done step; any other server error
				// code goes through the general error handling.
				if (code == 408 || code == 500 || code == 502) {
					presenter.view.showStepDone()
				} else {
					presenter.handleError(error) { presenter.view.showStepTwo() }
				}
			}

			is SessionExpiredException -> {
				presenter.view.showStepTwo()
			}

			else -> presenter.handleError(error) { presenter.view.showStepTwo() }
		}
	}
}
