/*
 * Declares to Moxy that AuthCreatePasswordFragment has a single presenter field. The framework
 * gets a CreatePasswordPresenter from the fragment's presenterFactory and hands it back through
 * bind, which casts it and assigns target.presenter. presenterFactory must be set before the
 * presenter is requested, and bind throws if it receives any other presenter type.
 */
package app.authentication.password

import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment
import moxy.MvpPresenter
import moxy.PresenterBinder as MoxyPresenterBinder
import moxy.presenter.PresenterField

open class PresenterBinder : MoxyPresenterBinder<AuthCreatePasswordFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AuthCreatePasswordFragment>> = arrayListOf(
        PresenterProperty()
    )

    inner class PresenterProperty : PresenterField<AuthCreatePasswordFragment>(
        "presenter", null, CreatePasswordPresenter::class.java
    ) {
        override fun bind(target: AuthCreatePasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CreatePasswordPresenter
        }

        override fun providePresenter(target: AuthCreatePasswordFragment): MvpPresenter<*> = target.presenterFactory.get()
    }
}
