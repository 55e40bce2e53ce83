/*
 * Moxy binder for AuthEnterPasswordFragment with one presenter field, "presenter". Moxy asks
 * providePresenter for an instance from the fragment's presenterFactory, then bind stores it in
 * the fragment's viewModel.
 */
package app.auth.navigation

import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class PasswordPresenterBinder : PresenterBinder<AuthEnterPasswordFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AuthEnterPasswordFragment>> = arrayListOf(
        PresenterBinding()
    )

    inner class PresenterBinding : PresenterField<AuthEnterPasswordFragment>(
        "presenter", null, PasswordPresenter::class.java
    ) {
        override fun bind(target: AuthEnterPasswordFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter Moxy passes in is not a
            // PasswordPresenter.
            target.viewModel = presenter as PasswordPresenter
        }

        override fun providePresenter(target: AuthEnterPasswordFragment): MvpPresenter<*> = target.presenterFactory.get()
    }
}
