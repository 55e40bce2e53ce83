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
import io.reactivex.Observable
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.socket.receive.EventReceiveMessage

/**
 * Aggregates storage access and the Rx sources for the main screen. Properties typed as Single are
 * cold sources, so each subscription may trigger its own request.
 */
interface MainApi {

    /**
     * The profile; each emission also caches its e-mail and bank-info acceptance.
     */
    val secureStorage: Observable<Profile>

    /**
     * The public settings; each emission also stores the rate-app popup settings.
     */
    val preferences: Observable<PublicSettings>

    /**
     * The pending tariff change, if any; never emits when none is pending.
     */
    val sessionStorage: Single<*>

    /**
     * The social networks.
     */
    val localStore: Single<*>

    val simpleResponse: Single<SimpleResponse>

    val products: Single<List<Product>>

    val availableProducts: Single<List<Product>>

    fun getTariffAction(productId: Int): Completable

    /**
     * Typed Single<*>, so callers must cast the emitted value themselves.
     */
    fun getServices(): Single<*>

    fun getAsideBanners(): Single<AsideBanners>

    val activePromotions: Single<List<ActivePromotion>>

    /**
     * Typed Single<*> like getServices; the emitted type is not fixed by this interface.
     */
    fun getUser(): Single<*>

    fun changePhone(phoneNumber: String): Single<PhoneChange>

    fun getNextPayment(): Single<NextPayment>

    val balanceDetails: Single<BalanceDetails>

    /**
     * Chat messages received through the socket.
     */
    val cache: Observable<EventReceiveMessage>

    fun getTariffPendingStatus(): Single<TariffPendingStatus>

    val moduleSettings: Single<ModuleSettings>

    fun getMnpStatus(): Single<MNPStatus>

    fun getQuameNexReservations(): Single<List<QuameNexReservationResponse>>

    fun createPreOrder(preOrderBody: PreOrderBody): Single<PreOrder>

    /**
     * A set, so saving the same number twice keeps a single entry.
     */
    val savedPhones: Set<String>

    /**
     * Hides the aside banner with this id (stored in HIDDEN_PROMO_IDS).
     */
    fun hideBanner(phoneNumber: String)
}
