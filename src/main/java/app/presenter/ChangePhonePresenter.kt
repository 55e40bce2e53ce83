package app.presenter

import interactors.ActualVersionInteractor
import app.events.OnboardingView

/**
 * The interactor is passed in through the constructor and is never built here.
 */
class ChangePhonePresenter(
	val interactor: ActualVersionInteractor
) : BasePresenter<OnboardingView>()
