package app.presenter

import app.account.PasswordChangeInteractor
import app.events.ChatView
import app.di5.AppComponentHolder
import app.injection.AuthFragmentInjector

/**
 * Takes its interactor from the auth injector in init, so the session component must exist before
 * this presenter is built.
 */
class ChangePasswordPresenter : BasePresenter<ChatView>() {
	lateinit var interactor: PasswordChangeInteractor

	init {
		(AppComponentHolder.getInstance()
			.sessionComponent
			.authInjector as AuthFragmentInjector).injectWelcome(this)
	}

}
