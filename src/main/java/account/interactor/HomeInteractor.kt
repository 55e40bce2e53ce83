/*
 * Implements MainApi by forwarding each call to one of the injected repositories, the socket
 * manager or preferences, and mostly returns the repository's Rx stream unchanged. Each getter
 * property builds a new chain every time it is read. A few streams add side effects: confirming a
 * tariff change drops the cached profile, and settings and profile emissions are written to
 * preferences by SettingsPopupFunction and ProfileSaveFunction. The tariff-status chain hands off
 * to TariffChangingStatusHandler and TariffPendingStatusHandler, which read productRepository
 * through this instance. savedPhones and hideBanner share the HIDDEN_PROMO_IDS string set.
 */
package account.interactor

import app.api.MainApi
import data.api.QuameNexRepository
import data.api.MnpRepository
import data.api.MultiCardRepository
import data.api.PartnersRepository
import data.api.PaymentRepository
import data.api.PersonalRepository
import data.api.ProductRepository
import data.api.PromotionsRepository
import data.api.SettingsRepository
import data.api.SocialNetworksRepository
import data.api.TipRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import preferences.Preferences
import preferences.getStringSetOrEmpty
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.social.SocialNetworksData
import socket.SocketManager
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
import ru.telrazo.domain.entities.socket.receive.EventReceiveMessage

/**
 * [HomeInteractor] aggregates product, profile, settings, socket and other repository calls.
 */

class HomeInteractor(
    val productRepository: ProductRepository,
    val profileRepository: PersonalRepository,
    val multiCardRepository: MultiCardRepository,
    val settingsRepository: SettingsRepository,
    val braroNoRepository: MultiCardRepository,
    val socialNetworkRepository: SocialNetworksRepository,
    val tipRepository: TipRepository,
    val prefs: Preferences,
    val socketManager: SocketManager,
    val partnersRepository: PartnersRepository,
    val mnpRepository: MnpRepository,
    val promotionsAndNewsRepository: PromotionsRepository,
    val quameNexRepository: QuameNexRepository,
    val cardRepository: PaymentRepository
) : MainApi {

    /**
     * Fetches the tip for the fixed argument "multicarta"; the element type is left open as
     * Single<*>.
     */
    override fun getUser(): Single<*> = tipRepository.getTip("multicarta")

    /**
     * Emits only the results field of the social network data, through
     * SocialNetworksResultsMapper.
     */
    override val localStore: Single<*> get() =
        socialNetworkRepository.getSocialNetworks().map(SocialNetworksResultsMapper::invoke)

    override val activePromotions: Single<List<ActivePromotion>> get() =
        profileRepository.getActivePromotions()

    /**
     * Keeps only the EventReceiveMessage instances from the socket event flow and drops every
     * other event type.
     */
    override val cache: Observable<EventReceiveMessage> get() =
        socketManager.getEventFlow().ofType(EventReceiveMessage::class.java)

    override val balanceDetails: Single<BalanceDetails> get() =
        profileRepository.getBalanceDetails()

    override val simpleResponse: Single<SimpleResponse> get() =
        productRepository.confirmTariffChange()
            // the profile names the current tariff: the screen's reload asks for it again
            .doOnSuccess { profileRepository.dropProfile() }

    /**
     * After each settings emission reaches the subscriber, SettingsPopupFunction writes the popup
     * place and counters to preferences.
     */
    override val preferences: Observable<PublicSettings> get() =
        settingsRepository.getSettingsStore().doAfterNext(SettingsPopupFunction(this)::invoke)

    /**
     * Loads the profile with the flag false, and after each emission stores its email and bank
     * flag through ProfileSaveFunction.
     */
    override val secureStorage: Observable<Profile> get() =
        profileRepository.getProfile(
            false
        ).doAfterNext(ProfileSaveFunction(this)::invoke)

    override val moduleSettings: Single<ModuleSettings> get() =
        settingsRepository.getModuleSettings()

    override fun getAsideBanners(): Single<AsideBanners> =
        promotionsAndNewsRepository.getAsideBanners()

    override fun createPreOrder(body: PreOrderBody): Single<PreOrder> =
        cardRepository.createPreOrder(body)

    /**
     * Additional-category products with the INTERNET placeholder; availableProducts below differs
     * only in using MINUTES.
     */
    override val products: Single<List<Product>> get() =
        profileRepository.getProductsByFilter(
            Product.PlaceHolder.INTERNET,
            Product.Category.ADDITIONAL,
            true,
            true
        )
    /**
     * This is the same repository call that TariffChangingStatusHandler makes for a pending
     * change.
     */
    override fun getTariffPendingStatus(): Single<TariffPendingStatus> =
        productRepository.getDraleRia()

    override val availableProducts: Single<List<Product>> get() =
        profileRepository.getProductsByFilter(
            Product.PlaceHolder.MINUTES,
            Product.Category.ADDITIONAL,
            true,
            true
        )

    override fun getServices(): Single<*> = partnersRepository.getPartnersList()

    /**
     * Reads the tariff changing status and resolves a Product only when the main status is
     * "pending". For any other status the Single never emits, so subscribers wait until they
     * dispose.
     */
    override val sessionStorage: Single<*> get() =
        productRepository.getTariffChangingStatus(
        null
    ).flatMap(TariffChangingStatusHandler(this)::invoke)

    override fun getNextPayment(): Single<NextPayment> = productRepository.getNextPayment()

    override fun getMnpStatus(): Single<MNPStatus> =
        mnpRepository.getMnpStatus()

    /**
     * Passes unreadEvents straight to cancelMnp as its argument.
     */
    override fun getTariffAction(unreadEvents: Int): Completable =
        mnpRepository.cancelMnp(unreadEvents)

    /**
     * Returns the stored HIDDEN_PROMO_IDS set, or an empty set when nothing is stored; hideBanner
     * adds to the same key.
     */
    override val savedPhones: Set<String> get() =
        prefs.getStringSetOrEmpty("HIDDEN_PROMO_IDS").orEmpty().toSet()

    override fun getQuameNexReservations(): Single<List<QuameNexReservationResponse>> =
        quameNexRepository.getReservations()

    override fun changePhone(phone: String): Single<PhoneChange> =
        quameNexRepository.getPhoneChange(phone)

    override fun hideBanner(phone : String) {
        // Rewrites the whole set with phone added. Adding a value that is already present changes
        // nothing: {a} plus a stays {a}, while {a} plus b becomes {a, b}.
        prefs.putStringSet("HIDDEN_PROMO_IDS",
            prefs.getStringSetOrEmpty(
                "HIDDEN_PROMO_IDS"
            ).orEmpty() + phone
        )
    }
}
