/*
 * Success callback for the options recalculation: it stores the calculated main product and
 * activation price, hides the switcher and shows the price in roubles as the title.
 */
package tariff.screen

import ru.telrazo.domain.entities.responses.product.ProductInfo

class ProductInfoApplier(
    private val presenter: ProductOptionsPresenter,
    private val apply: Boolean
) : (Pair<ProductInfo, List<Int?>>) -> Unit {
    override fun invoke(pair: Pair<ProductInfo, List<Int?>>) {
        val productInfo = pair.first
        // Null ids from the combiner are dropped here.
        val ids = pair.second.filterNotNull()
        presenter.primaryProduct = productInfo.main
        presenter.activationPrice = productInfo.activationPrice
        presenter.view.setSwitcherVisible(false)
        presenter.view.showTitle(presenter.activationPrice.toString() + " ₽")
        // Only in constructor mode do the unlimited ids replace the presenter's option ids and get
        // shown; otherwise the previous ids stay.
        if (apply) {
            presenter.optionIds = ids
            presenter.view.showPromoIds(ids)
        }
    }
}
