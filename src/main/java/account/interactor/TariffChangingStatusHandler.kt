package account.interactor

import app.mnp.navigation.LambdaCallback
import io.reactivex.Single
import app.rx.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleNever
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus

class TariffChangingStatusHandler(
    val owner: HomeInteractor
) : Function1<TariffChangingStatus, Single<*>> {

    /**
     * Only the "pending" main status fetches the pending tariff; any other status returns a Single
     * that never emits.
     */
    override fun invoke(t: TariffChangingStatus): Single<*> {
        return if (t.main.status == "pending") {
            SingleFlatMap(
                owner.productRepository.getDraleRia(),
                LambdaCallback(
                    23,
                    TariffPendingStatusHandler(owner, t)
                )
            )
        } else SingleNever.INSTANCE
    }
}
