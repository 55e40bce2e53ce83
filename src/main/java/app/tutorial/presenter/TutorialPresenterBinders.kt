package app.tutorial.presenter

import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

class TutorialPresenterBinders : zb.i_2<TutorialAppFragment>() {
    override fun a(): ArrayList<ac.a_2<TutorialAppFragment>> {
        return arrayListOf(
            PresenterBinder()
        )
    }

    /**
     * Binds the presenter field of TutorialAppFragment under the key "presenter".
     */
    inner class PresenterBinder : ac.a_2<TutorialAppFragment>(
        "presenter",
        TutorialPresenter::class.java
    ) {
        override fun b(fragment: TutorialAppFragment): zb.g {
            // The presenter comes from the fragment's provider.
            return fragment.provider.get()
        }

        override fun a(
            fragment: TutorialAppFragment,
            presenter: zb.g
        ) {
            // The cast fails if the supplied presenter is not a TutorialPresenter.
            fragment.presenter = (presenter as TutorialPresenter)
        }
    }
}
