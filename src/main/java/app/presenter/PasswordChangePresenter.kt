package app.presenter

import interactors.AccountPasswordInteractor
import app.events.ChatView
import app.di5.AppComponentHolder
import app.injection.AuthFragmentInjector
import rx.applySchedulers

/**
 * Takes its interactor from the auth injector in init, so the session component must exist before
 * this presenter is built.
 */
class PasswordChangePresenter : BasePresenter<ChatView>() {
	lateinit var interactor: AccountPasswordInteractor

	init {
		(AppComponentHolder.get()
			.authComponent
			.get() as AuthFragmentInjector).injectWelcome(this)
	}

	/**
	 * Sends the new password; progress shows until the answer, then the success dialog or the
	 * server's error text (PasswordChangeResultHandler), or the error handling.
	 */
	fun changePassword(password: String) {
		view.onChatOpened()
		interactor.changePasswordByCode(password)
			.applySchedulers()
			.subscribe(PasswordChangeResultHandler(this), ChangeErrorFallbackHandler(this))
			.also { disposables.add(it) }
	}

	/** The view state moxy looks up by the presenter's name (PasswordChangePresenter$$ViewStateProvider). */
	class `$ViewStateProvider` : moxy.ViewStateProvider() {
		override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.events.SocketMessageNotifier()
	}
}
