/*
 * Success callback for TipPresenter that shows the loaded Tip and then calls hideContent on the
 * same view, in that order.
 */
package app.tariff

import ru.telrazo.domain.entities.responses.tip.Tip

class OnTipLoadedRoaming(private val roamingPresenterRef: TipPresenter) : Function1<Tip, Unit> {

    override fun invoke(tip: Tip) {
        roamingPresenterRef.view.showTip(tip)
        roamingPresenterRef.view.hideContent()
    }
}
