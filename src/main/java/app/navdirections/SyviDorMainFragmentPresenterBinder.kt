/*
 * Moxy calls getPresenterFields to learn which fields to fill; the single binding obtains the
 * presenter from the fragment's presenterProvider, then bind stores it in the fragment.
 */
package app.navdirections

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.syviDor.main.SyviDorMainFragment

/**
 * Binds one presenter field, named "presenter", into SyviDorMainFragment.
 */
class SyviDorMainFragmentPresenterBinder :
    PresenterBinder<SyviDorMainFragment>() {

    override fun getPresenterFields(): ArrayList<PresenterField<SyviDorMainFragment>> {
        // Capacity 1 matches the single binding added.
        return ArrayList<PresenterField<SyviDorMainFragment>>(1).apply {
            add(PresenterBinding())
        }
    }

    inner class PresenterBinding :
        PresenterField<SyviDorMainFragment>("presenter", null, PeriodHistoryPresenter::class.java) {

        override fun providePresenter(delegated: SyviDorMainFragment): MvpPresenter<*> {
            val provider = delegated.presenterProvider
            return provider.get()
        }

        override fun bind(
            container: SyviDorMainFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the provider returned another presenter type.
            container.presenter = presenter as PeriodHistoryPresenter
        }
    }
}
