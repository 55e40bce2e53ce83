/*
 * Callbacks the home screen offers on top of BaseView. Each call either hands over loaded data to
 * render, such as balance, profile, product, tariffs, partners, MNP status or reservation
 * outcomes, or switches the visible state (loader, refreshing, empty, error, startup).
 */
package app.dispatch

import app.quamenex.model.QuameNexReservationModel
import app.events.BaseView
import app.recycler.model.RecyclerAsideBannerModel
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.partners.Partners
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.social.SocialNetwork
import ru.telrazo.domain.entities.responses.tip.Tip
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

interface HomeView : BaseView {
    /**
     * Each of the three arguments may be null, so the implementation must render with any of them
     * absent.
     */
    fun showHomeData(products: BalanceDetails?, nextPayment: NextPayment?, body: Profile?)
    fun showStartup()
    fun showProduct(product: Product?)
    fun showServices(services: List<RecyclerAsideBannerModel?>?)
    fun showTariffs(services: List<RecyclerAsideBannerModel?>?)
    fun showTermsAgreement()
    fun showTimer(userChangePhoneNumberExpired: Long)
    fun showMnpStatus(model: MNPStatus?)
    fun showPartners(partners: List<Partners.PartnersItem>?)
    /**
     * The balance arrives as a Float with a separately nullable currency symbol; showBalanceLimit
     * takes the same pair.
     */
    fun showBalance(balance: Float, currencySymbol: String?)
    /**
     * The same model type serves result, error and failure, so the method chosen, not the model,
     * carries the outcome.
     */
    fun showOperationResult(result: QuameNexReservationModel?)
    fun showOperationError(result: QuameNexReservationModel?)
    fun showOperationFailure(result: QuameNexReservationModel?)
    fun showModuleSettings(moduleSettings: ModuleSettings?)
    fun showErrorScreen()
    fun showBalanceLimit(balanceLimit: Float, currencySymbol: String?)
    fun showSocialNetworks(socialNetworks: MutableList<SocialNetwork>?)
    fun showBalanceInfo(balanceInfo: BalanceDetails?)
    /**
     * Unlike most list callbacks here, neither the list nor its elements may be null.
     */
    fun showPhoneNumbers(phoneNumbers: MutableList<UserPhoneNumberData>)
    fun showNoTariffs()
    fun showEmptyScreen()
    fun showLoader()
    fun showProductInfo(product: Product?)
    fun showMessage(message: String?)
    /**
     * The tip is non-null, unlike most arguments in this interface.
     */
    fun showTip(tip: Tip)
    /**
     * The delayed flag is passed through as given; showBalanceDetailsAnimated takes the same pair
     * of arguments.
     */
    fun showBalanceDetails(balanceDetail: BalanceDetails?, delayed: Boolean)
    fun showPersonalData()
    fun showResponse(response: SimpleResponse?)
    fun showProgressPercent(percent: Float)
    fun showRefreshing()
    fun hideSettings()
    fun showTitle(message: String?)
    fun showBalanceDetailsAnimated(balanceDetail: BalanceDetails?, delayed: Boolean)
    fun showBalanceTerms()
    /** The pre-order for a top-up was refused. */
    fun showPreOrderError()
}
