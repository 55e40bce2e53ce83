package app.presenter

import app.di5.AppComponentHolder
import app.events.SupportView
import app.injection.AuthFragmentInjector
import interactors.SmsPasswordInteractor
import rx.applySchedulers

class PasswordChangePresenter2 : BasePresenter<SupportView>() {
  lateinit var interactor: SmsPasswordInteractor

  /**
   * Injection runs in the constructor, so interactor is set before any later use.
   */
  init {
    (AppComponentHolder.get().authComponent.get() as AuthFragmentInjector).injectRestore(this)
  }

  /**
   * Signs in with the SMS password: the progress shows while the request runs; on success the
   * screen moves on (onSupportClosed), on failure the error shows under the field.
   */
  fun activate(password: String) {
    view.onSupportOpened()
    interactor.connectWithCode(password)
      .applySchedulers()
      .subscribe({ view.onSupportClosed() }, PasswordErrorMessageHandler(this))
      .also { disposables.add(it) }
  }

  /** Asks for a new SMS password; a refusal shows its error under the field. */
  fun resendPassword() {
    interactor.changePassword()
      .applySchedulers()
      .subscribe(PasswordChangeResultHandler2(this), PasswordErrorRetryHandler(this))
      .also { disposables.add(it) }
  }

  /** The view state moxy looks up by the presenter's name (PasswordChangePresenter2$$ViewStateProvider). */
  class `$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.events.PlaybackDispatcher()
  }
}
