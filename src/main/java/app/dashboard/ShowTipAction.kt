/*
 * Hands a loaded tip straight to the presenter view's showTip.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.tip.Tip

internal class ShowTipAction(
    private val presenter: DashboardPresenter
) : (Tip) -> Unit {
    override fun invoke(tip: Tip) {
        presenter.view.showTip(tip)
    }
}
