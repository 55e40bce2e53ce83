/*
 * Success callback for an MNPid result. It hides the presenter view's content and shows the step
 * index given at construction.
 */
package app.mnp.navigation

import ru.telrazo.domain.entities.responses.mnp.MNPid

class PidSuccessHandler(
        private val presenter: MnpPresenter,
        private val step: Int
) : (MNPid) -> Unit {

    override fun invoke(pid: MNPid) {
        presenter.view.hideContent()
        presenter.view.showStepIndex(step)
    }
}
