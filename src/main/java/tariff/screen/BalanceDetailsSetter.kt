/*
 * Callback that stores the balance details it receives, null included, on the presenter, where
 * onApplyTariffClicked reads them for its balance check.
 */
package tariff.screen

import ru.telrazo.domain.entities.responses.personal.BalanceDetails

class BalanceDetailsSetter(
    private val reference: ProductOptionsPresenter
) : (BalanceDetails?) -> Unit {
    override fun invoke(details: BalanceDetails?) {
        reference.balanceDetails = details
    }
}
