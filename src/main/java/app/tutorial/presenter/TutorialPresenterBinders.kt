/*
 * Moxy binder for TutorialAppFragment. It declares a single field, named presenter and typed
 * TutorialPresenter, takes the instance from the fragment's viewModelProvider and stores it in the
 * fragment's viewModel, which NavigateToTutorialAction then uses.
 */
package app.tutorial.presenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

open class TutorialPresenterBinders : PresenterBinder<TutorialAppFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TutorialAppFragment>> {
        return arrayListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<TutorialAppFragment>(
        "presenter",
        null,
        TutorialPresenter::class.java
    ) {
        /**
         * viewModelProvider must be set on the fragment before moxy asks for the presenter.
         */
        override fun providePresenter(fragment: TutorialAppFragment): MvpPresenter<*> {
            return fragment.viewModelProvider!!.get()
        }

        override fun bind(
            fragment: TutorialAppFragment,
            presenter: MvpPresenter<*>
        ) {
            fragment.viewModel = (presenter as TutorialPresenter)
        }
    }
}
