package app.domain.tariff

import io.reactivex.Observable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.screens.TariffScreenData

/**
 * The tariff screens' data: the constructor's options, the pending change and the batch change.
 */
interface TariffRepository {

    fun getProductList(externalKey: String, showAll: Boolean): Single<List<Product>>

    fun getProfile(): Observable<Profile>

    fun getAdditionalProducts(): Single<List<Product>>

    fun getActivePromotions(): Single<List<ActivePromotion>>

    fun getRenewProducts(): Single<List<Product>>

    /**
     * Prices the change to selectedProduct with the given options switched on and off.
     */
    fun changeTariff(subs: ArrayList<Int>, disabledSubs: ArrayList<Int>, selectedProduct: Product?): Single<ProductInfo>

    fun getBalance(): Single<BalanceDetails>

    /**
     * Applies the pending tariff change now.
     */
    fun getSimpleResponse(): Single<SimpleResponse>

    /**
     * The product the pending change leads to, or the current one when nothing is pending.
     */
    fun getPendingStatus(): Single<Product>

    fun getTariffScreenData(profile: Profile): Observable<TariffScreenData>
}
