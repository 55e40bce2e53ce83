/*
 * Starts the eSIM info request through the fragment's presenter. It first shows the empty state,
 * then sends a success to EsimInfoHandler and a failure to SessionErrorHandler.
 */
package app.tutorial.sim

import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment
import rx.applySchedulers

class EsimLoadAction(val fragment: TutorialSimFragment) : Function3<Int, Int, String, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: String) {
        val presenter = fragment.presenter
        presenter.view.showEmpty()
        // The subscription goes into the presenter's disposables, so handleRequestError cancels it
        // when it clears that set on an expired session.
        presenter.disposables.add(
            presenter.interactor.esimInfo()
                .applySchedulers()
                .subscribe(
                    EsimInfoHandler(presenter),
                    SessionErrorHandler(presenter)
                )
        )
    }
}
