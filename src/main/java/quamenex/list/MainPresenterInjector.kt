/*
 * Binds the fragment's presenter for Moxy through one field binding. It creates the presenter from
 * the fragment's provider and casts it into the fragment's presenter property.
 */
package quamenex.list

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.quameNex.main.QuameNexMainFragment

open class MainPresenterInjector : PresenterBinder<QuameNexMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<QuameNexMainFragment>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding : PresenterField<QuameNexMainFragment>("presenter", null, PhoneNumbersPresenter::class.java) {
        override fun bind(target: QuameNexMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is not a PhoneNumbersPresenter.
            target.presenter = presenter as PhoneNumbersPresenter
        }

        override fun providePresenter(target: QuameNexMainFragment): MvpPresenter<*> {
            return target.provider.get()
        }
    }
}
