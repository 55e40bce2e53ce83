/*
 * Moxy presenter binder for TutorialSimFragment. It declares one field named presenter of type
 * TutorialSimPresenter, builds instances from the fragment's presenterProvider, and assigns the
 * bound presenter back to the fragment's presenter property.
 */
package app.tutorial.sim

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment

open class TutorialSimPresenterFactory : PresenterBinder<TutorialSimFragment>() {

    override fun getPresenterFields(
    ): List<PresenterField<in TutorialSimFragment>> {
        return arrayListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding :
        PresenterField<TutorialSimFragment>("presenter", null, TutorialSimPresenter::class.java) {
        override
        fun bind(
            container: TutorialSimFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast relies on the field's declared TutorialSimPresenter class; a presenter of
            // another type would throw ClassCastException.
            container.presenter = presenter as TutorialSimPresenter
        }

        override
        fun providePresenter(
            delegated: TutorialSimFragment,
        ): MvpPresenter<*> {
            return delegated.presenterProvider.get()
        }
    }
}
