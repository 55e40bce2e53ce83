package app.presenter

import interactors.ActualVersionInteractor
import app.events.NetworkDispatcher
import app.events.OnboardingView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * The interactor is passed in through the constructor and is never built here.
 */
class ChangePhonePresenter(
	val interactor: ActualVersionInteractor
) : BasePresenter<OnboardingView>() {

	/**
	 * The view state moxy looks up by the presenter's name (ChangePhonePresenter$$ViewStateProvider).
	 */
	class `$ViewStateProvider` : ViewStateProvider() {
		override fun getViewState(): MvpViewState<*> = NetworkDispatcher()
	}
}
