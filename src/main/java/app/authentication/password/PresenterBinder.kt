package app.authentication.password

import java.util.ArrayList

import presenter.a_2
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment
import zb.g
import zb.i_2

/**
 * Supplies the single presenter property that binds CreatePasswordPresenter into
 * AuthCreatePasswordFragment.
 */
class PresenterBinder : i_2<AuthCreatePasswordFragment>() {

    public override fun a(): ArrayList<a_2<AuthCreatePasswordFragment>> {
        val list = ArrayList<a_2<AuthCreatePasswordFragment>>(1)
        list.add(PresenterProperty())
        return list
    }

    /**
     * The property is registered under the tag "presenter" with CreatePasswordPresenter as its
     * type.
     */
    inner class PresenterProperty : a_2<AuthCreatePasswordFragment>("presenter", CreatePasswordPresenter::class.java) {

        override fun a(target: AuthCreatePasswordFragment, presenter: g<*>) {
            // The cast assumes the presenter passed in is a CreatePasswordPresenter.
            target.presenter = presenter as CreatePasswordPresenter
        }

        override fun b(target: AuthCreatePasswordFragment): g<*> {
            val provider = target.provider
            // A new presenter comes from the fragment's provider.
            return provider.get()
        }
    }
}
