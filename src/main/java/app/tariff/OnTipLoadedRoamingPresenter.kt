/*
 * Runs the same two steps as OnTipLoadedRoaming, showing the Tip and then calling hideContent, but
 * on a RoamingPresenter's view and declared as a function type.
 */
package app.tariff

import ru.telrazo.domain.entities.responses.tip.Tip

class OnTipLoadedRoamingPresenter(
    private val presenter: RoamingPresenter
) : (Tip) -> Unit {

    override fun invoke(tip: Tip) {
        presenter.view.apply {
            showTip(tip)
            hideContent()
        }
    }
}
