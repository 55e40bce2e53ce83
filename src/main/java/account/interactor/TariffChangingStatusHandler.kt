/*
 * Chooses how the tariff-status chain continues: a pending main tariff triggers a pending-status
 * lookup, and anything else yields Single.never.
 */
package account.interactor

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus

class TariffChangingStatusHandler(
    val owner: HomeInteractor
) : Function1<TariffChangingStatus, Single<Product>> {

    override fun invoke(t: TariffChangingStatus): Single<Product> {
        // Exact, case-sensitive match; "Pending" falls to the never branch.
        return if (t.main.status == "pending") {
            owner.productRepository.getDraleRia()
                .flatMap(TariffPendingStatusHandler(owner, t)::invoke)
        } else Single.never<Product>()
    }
}
