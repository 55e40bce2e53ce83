/*
 * Does the same as MnpIdResultHandler: hides the content and shows the captured id, not the id in
 * the response.
 */
package app.mnp.navigation

import ru.telrazo.domain.entities.responses.mnp.MNPid

class MnpIdResultHandler2 constructor(private val presenter: MnpPresenter, private val mnpId: Int) :
    (MNPid) -> Unit {
    override fun invoke(mnp: MNPid) {
        presenter.view.hideContent()
        presenter.view.showStepIndex(mnpId)
    }
}
