package app.presenter

import app.account.ChangePhoneInteractor
import app.events.OnboardingView

/**
 * The interactor is passed in through the constructor and is never built here.
 */
class ChangePhonePresenter(
	val interactor: ChangePhoneInteractor
) : BasePresenter<OnboardingView>()
