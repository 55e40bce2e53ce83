// Stands in for the operator backend's database: the state the stub server keeps in memory, seeded
// from stubs/backend.json (a user can edit it). Every field has a
// default, so a data file that leaves one out still loads.
package ru.telrazo.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.File

class StubData(
    var settings: Settings = Settings(),
    /** Answers a route with an error instead of its handler: route path as registered (e.g. "isactual/") → failure. */
    var errors: MutableMap<String, Failure> = mutableMapOf(),
    @SerializedName("public_settings") var publicSettings: PublicSettings = PublicSettings(),
    var subscribers: MutableList<Subscriber> = mutableListOf(),
    /** lists/regions/: the regions in the names RegionConverter reads (id, ext_key, display_name, active, delivery_availability, delivery_term_before / _after, latitude …). */
    var regions: MutableList<JsonObject> = mutableListOf(),
    /** lists/products/: the app's Product fields (ext_key, display_name, product_category as ProductCategoryConverter reads it: main, additional …, regions = ext_key of the regions …). */
    var products: MutableList<JsonObject> = mutableListOf(),
    @SerializedName("esim_description") var esimDescription: JsonObject = JsonObject(),
    /** Sign-in profiles and the sessions (AuthRoutes.kt). */
    var auth: AuthData = AuthData(),
    var info: InfoData = InfoData(),
    /** main screen: module order and each phone's account state (MainRoutes.kt) */
    var main: MainData = MainData(),
    /** one-time SMS codes and the offer documents (OtpRoutes.kt) */
    var otp: OtpData = OtpData(),
    /** top-up by card: saved cards and acquiring orders (PaymentRoutes.kt) */
    var payment: PaymentData = PaymentData(),
    /** SIM delivery and connection requests (DeliveryRoutes.kt) */
    var delivery: DeliveryData = DeliveryData(),
    /** operations history and statements (HistoryRoutes.kt) */
    var history: HistoryData = HistoryData(),
    /** tariff constructor and batch changes (TariffRoutes.kt) */
    var tariff: TariffData = TariffData(),
    /** number porting: offers, the SMS code, the porting records (MnpRoutes.kt) */
    var mnp: MnpData = MnpData(),
    /** partners, their free promo codes and the promo codes to activate (PartnersRoutes.kt) */
    var partners: PartnersData = PartnersData(),
    /** support chat: the operator, each phone's chat history, chat tokens, ratings (ChatRoutes.kt) */
    var chat: ChatData = ChatData(),
    /** services tab: product changes and USSD commands (ServicesRoutes.kt) */
    var services: ServicesData = ServicesData(),
    /** aside banners and social networks of the main screen (BannerRoutes.kt) */
    var banners: BannerData = BannerData(),
    /** roaming countries, areas and products (RoamingRoutes.kt) */
    var roaming: RoamingStubData = RoamingStubData(),
    /** news and promotions (PromotionsRoutes.kt) */
    var promotions: PromotionsData = PromotionsData(),
    /** premium numbers: types, numbers for sale, taken numbers, price requests (PremiumNumbersRoutes.kt) */
    var premium: PremiumData = PremiumData(),
) {
    companion object {
        fun load(file: File): StubData = file.reader(Charsets.UTF_8).use { Gson().fromJson(it, StubData::class.java) }
    }
}

class Settings(
    /** isactual/ answers false for an app version below this one. */
    @SerializedName("min_app_version") var minAppVersion: String = "0",
)

/**
 * phone: only the calls of that number's sessions fail (null: every call of the route); times: only the
 * next so many of those calls fail, then the route answers again (null: every call).
 */
class Failure(var status: Int = 500, var error: String = "Сервер временно недоступен", var phone: String? = null, var times: Int? = null)

/** The fields of the app's ru.telrazo.domain.entities.responses.settings.PublicSettings. */
class PublicSettings(
    @SerializedName("mobile_star_name_of_occurrence") var mobileStarNameOfOccurrence: String = "",
    @SerializedName("mobile_star_number_of_occurrence") var mobileStarNumberOfOccurrence: Int = 0,
    @SerializedName("max_sim_available") var maxSimAvailable: Int = 0,
    @SerializedName("sim_delivery_available") var simDeliveryAvailable: Boolean = false,
    @SerializedName("esim_connection_available") var esimConnectionAvailable: Boolean = false,
    @SerializedName("get_start_app_android") var startAppAndroid: String? = null,
    @SerializedName("url_sim_activation_instruction") var urlSimActivationInstruction: String = "",
    @SerializedName("unavailable_text") var unavailableText: String = "",
    @SerializedName("is_unavailable") var isUnavailable: Boolean = false,
)

class Subscriber(
    /** 11 digits, 7XXXXXXXXXX */
    var phone: String = "",
    var password: String = "",
    var name: String = "",
    var email: String = "",
    /** roubles */
    var balance: Double = 0.0,
)
