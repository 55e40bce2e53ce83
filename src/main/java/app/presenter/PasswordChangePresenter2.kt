package app.presenter

import app.di5.AppComponentHolder
import app.events.SupportView
import app.injection.AuthFragmentInjector
import interactors.SmsPasswordInteractor

class PasswordChangePresenter2 : BasePresenter<SupportView>() {
  lateinit var interactor: SmsPasswordInteractor

  /**
   * Injection runs in the constructor, so interactor is set before any later use.
   */
  init {
    (AppComponentHolder.get().authComponent.get() as AuthFragmentInjector).injectRestore(this)
  }
}
