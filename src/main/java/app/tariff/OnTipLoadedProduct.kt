/*
 * Success callback that shows a loaded Tip on the ProductPresenter's view and does nothing else.
 */
package app.tariff

import ru.telrazo.domain.entities.responses.tip.Tip

class OnTipLoadedProduct(private val presenter: ProductPresenter) : Function1<Tip, Unit> {

    override fun invoke(tip: Tip) {
        presenter.view.apply {
            showTip(tip)
        }
    }
}
