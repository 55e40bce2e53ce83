package tariff

import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import tariff.screen.ProductOptionsPresenter

/**
 * The tariff change went through: [invoke] gets the pair of the change's answer and the balance
 * details reloaded after it. The balance is kept, the progress goes and the screen loads again.
 */
class TariffChangedCallback(private val presenter: ProductOptionsPresenter) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        presenter.balanceDetails = (result as Pair<*, *>).second as BalanceDetails
        presenter.view.hideContent()
        presenter.load()
        return null
    }
}
