/*
 * Base for the moxy presenters. It takes the preferences and the phone-number change API from the
 * application component, and it collects every subscription in one CompositeDisposable that is
 * cleared on destroy. handleError sorts each Throwable. A session expiry or a missing refresh
 * token restarts onboarding. SomethingWentWrongException opens the input dialog, which gets a
 * ChangePhoneNumberHandler. Any other error runs the extra action and then goes to the view's
 * onError.
 */
package app.presenter

import android.content.Intent
import app.events.BaseView
import app.di5.AppComponentHolder
import app.recycler.model.AppLogger
import app.storage.PreferenceKeys
import io.reactivex.disposables.CompositeDisposable
import ru.telrazo.data.exseptions.RefreshTokenNotFoundException
import ru.telrazo.data.exseptions.SessionExpiredException
import ru.telrazo.data.exseptions.SomethingWentWrongException
import ru.telrazo.domain.entities.enums.StartType

abstract class BasePresenter<T : BaseView> : moxy.MvpPresenter<T>() {

	/** The view state moxy keeps for the attached views. */
	val view: T get() = viewState

	val disposables = CompositeDisposable()
	/**
	 * Both fields are read from AppComponentHolder once, when the presenter is constructed.
	 */
	val preferences = AppComponentHolder.get().appComponent.getPreferences()
	val sessionManager =
		AppComponentHolder.get().appComponent.getChangedPhoneNumberApi()

	override fun onDestroy() {
		disposables.clear()
	}

	/**
	 * Starts the onboarding
	 */
	fun startOnboarding(extraSetter: ((Intent) -> Unit)?, sessionExpired: Boolean) {
		preferences.removeKeys(*PreferenceKeys.SESSION_KEYS)
		preferences.putString("ENTER_TYPE", StartType.TUTORIAL.toString())
		view.showLoading(extraSetter, sessionExpired)
		// Drops every running subscription of this presenter, and the composite stays usable for
		// new ones.
		disposables.clear()
	}

	fun handleError(error: Throwable, extraAction: (() -> Unit)? = null) {
		AppLogger.logError(this, error)
		view.hideContent()
		val isRefreshTokenExpired = error is SessionExpiredException
		if (isRefreshTokenExpired) {
			// The message may quote the expired token; an expiry for a token other than the stored one is ignored
			val refreshToken = error.message?.removePrefix("'")?.let {
				val end = it.lastIndexOf("'")
				if (end != -1) it.substring(0, end) else it
			}
			val sharedRefreshToken = preferences.getString("USER_AUTH_TOKEN")
			// False only when the message had no quotes to strip, so "abc" stays "abc". In that
			// case a mismatch with the stored token does not stop the handling.
			val isDifferentToken = refreshToken != error.message
			// A null or blank token returns after only hideContent. For example, the message 'abc'
			// gives abc, so a stored "xyz" returns here, while a stored "abc" goes on to
			// onboarding.
			if (refreshToken.isNullOrBlank() || (refreshToken != sharedRefreshToken && isDifferentToken)) return
		}
		if (isRefreshTokenExpired || error is RefreshTokenNotFoundException) {
			startOnboarding(extraSetter = null, sessionExpired = true)
		} else if (error is SomethingWentWrongException) {
			val message = error.errorMessage
			synchronized(this) {
				// The pending change is cleared before the dialog is given a handler that starts a
				// new change request.
				sessionManager.clearPending()
				view.showInputDialog(message.orEmpty(), ChangePhoneNumberHandler(this as BasePresenter<BaseView>))
			}
		} else {
			extraAction?.invoke()
			view.onError(error)
		}
	}

	/** The shared error handling, under the name the change-number handlers call. */
	fun handleData(error: Throwable, extraAction: (() -> Unit)? = null) = handleError(error, extraAction)
}
