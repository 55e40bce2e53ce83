package app.auth.navigation

import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment

/**
 * Binds the fragment's "presenter" property to a PasswordPresenter instance supplied by the
 * fragment's provider.
 */
class PasswordPresenterBinder: zb.i_2<AuthEnterPasswordFragment>() {
    override fun a() = arrayListOf<ac.a_2<AuthEnterPasswordFragment>>(
        PresenterBinding()
    )

    inner class PresenterBinding: ac.a_2<AuthEnterPasswordFragment>(
        "presenter", PasswordPresenter::class.java
    ) {
        override fun a(fragment: AuthEnterPasswordFragment, presenter: zb.g<*>) {
            // The cast assumes the instance handed in was created by b below, so it is always a
            // PasswordPresenter.
            fragment.presenter = presenter as PasswordPresenter
        }
        override fun b(fragment: AuthEnterPasswordFragment): zb.g<*> {
            return fragment.provider.get()
        }

    }
}
