/*
 * Success callback for MnpPresenter steps: ignores the response and shows the id captured when it
 * was built.
 */
package app.mnp.navigation

import ru.telrazo.domain.entities.responses.mnp.MNPid

class MnpIdResultHandler constructor(private val presenter: MnpPresenter, private val mnpId: Int) :
    (MNPid) -> Unit {
    override fun invoke(it: MNPid) {
        presenter.view.hideContent()
        presenter.view.showStepIndex(mnpId)
    }
}
