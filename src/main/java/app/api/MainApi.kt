package app.api

import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.payment.PreOrder
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus
import ru.telrazo.domain.entities.responses.promotionsandnews.AsideBanners
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Completable
import io.reactivex.Single
import storage.LocalDatabase
import storage.SessionStorage
import store.FeatureFlags
import store.PreferenceStore

/**
 * Aggregates storage access and the Rx sources for the main screen. Properties typed as Single are
 * cold sources, so each subscription may trigger its own request.
 */
interface MainApi {

    val secureStorage: PreferenceStore

    val preferences: PreferenceStore

    val sessionStorage: SessionStorage

    val localStore: LocalDatabase

    val simpleResponse: Single<SimpleResponse>

    fun getProducts(): Single<List<Product>>

    fun getAvailableProducts(): Single<List<Product>>

    fun getTariffAction(productId: Int): Completable

    /**
     * Typed Single<*>, so callers must cast the emitted value themselves.
     */
    fun getServices(): Single<*>

    fun getAsideBanners(): Single<AsideBanners>

    fun getActivePromotions(): Single<List<ActivePromotion>>

    /**
     * Typed Single<*> like getServices; the emitted type is not fixed by this interface.
     */
    fun getUser(): Single<*>

    fun changePhone(phoneNumber: String): Single<PhoneChange>

    fun getNextPayment(): Single<NextPayment>

    fun getBalanceDetails(): Single<BalanceDetails>

    val cache: FeatureFlags

    val tariffPendingStatus: Single<TariffPendingStatus>

    val moduleSettings: Single<ModuleSettings>

    val mnpStatus: Single<MNPStatus>

    fun getQuameNexReservations(): Single<List<QuameNexReservationResponse>>

    fun createPreOrder(preOrderBody: PreOrderBody): Single<PreOrder>

    /**
     * A set, so saving the same number twice keeps a single entry.
     */
    val savedPhones: Set<String>

    fun savePhone(phoneNumber: String)
}
