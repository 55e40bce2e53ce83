/*
 * Binds an OtpPresenter into AuthEnterOtpFragment's presenter field for moxy. A single
 * PresenterField creates presenters through the fragment's presenterFactory and assigns the
 * instance moxy hands back.
 */
package app.auth.otp

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment

open class OtpFragmentInjector : PresenterBinder<AuthEnterOtpFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AuthEnterOtpFragment>> =
        ArrayList<PresenterField<in AuthEnterOtpFragment>>(1).apply {
            PresenterBinding().also { add(it) }
        }

    inner class PresenterBinding :
        PresenterField<AuthEnterOtpFragment>("presenter", null, OtpPresenter::class.java) {
        override fun bind(
            container: AuthEnterOtpFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast throws a ClassCastException if moxy passes a presenter of any other type.
            container.presenter = presenter as OtpPresenter
        }

        override fun providePresenter(delegated: AuthEnterOtpFragment): MvpPresenter<*> = delegated.presenterFactory.get()
    }
}
