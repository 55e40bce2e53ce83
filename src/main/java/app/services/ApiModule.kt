package app.services

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Calendar
import ru.telrazo.data.network.converters.CalendarConverter
import ru.telrazo.data.network.converters.MNPButtonActionConverter
import ru.telrazo.data.network.converters.PhoneTypeConverter
import ru.telrazo.data.network.converters.SubscriptionItemConverter
import ru.telrazo.data.network.converters.payment.NextPaymentConverter
import ru.telrazo.data.network.converters.products.ProductCategoryConverter
import ru.telrazo.data.network.converters.products.ProductOptionConverter
import ru.telrazo.data.network.converters.products.ProductOptionTypeConverter
import ru.telrazo.data.network.converters.products.ProductStatusConverter
import ru.telrazo.data.network.converters.products.ProductsInfoConverter
import ru.telrazo.data.network.converters.profile.ProfileConverter
import ru.telrazo.data.network.converters.profile.ProfileInfoActiveProductConverter
import ru.telrazo.data.network.converters.profile.ProfileInfoAdditionalProductConverter
import ru.telrazo.data.network.converters.profile.ProfileInfoConverter
import ru.telrazo.data.network.converters.profile.ProfileRegionConverter
import ru.telrazo.data.network.converters.region.RegionConverter
import ru.telrazo.data.network.converters.suggest.SuggestConverter
import ru.telrazo.data.network.converters.suggest.SuggestDataConverter
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.SubscriptionItem
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.suggest.Suggest
import ru.telrazo.domain.entities.socket.converters.EventHistoryReplayConverter
import ru.telrazo.domain.entities.socket.converters.ReceiveActionConverter
import ru.telrazo.domain.entities.socket.converters.SendActionConverter
import ru.telrazo.domain.entities.socket.receive.EventHistoryReplay
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent
import ru.telrazo.domain.entities.socket.send.SendEvent

/**
 * Network bindings shared by the client and Retrofit providers in di/.
 */
class ApiModule {
    /**
     * The one Gson of the REST clients and the chat socket: the builder's defaults (not lenient,
     * nulls left out, no date pattern) with the type adapters below, in this order. They read the
     * server's wire names (ext_key, display_name, postal_code, hasMNP …) and its
     * "yyyy-MM-dd'T'HH:mm:ss" dates, so the entities' own field names are used only for the types
     * none of them reads.
     */
    fun provideGson(): Gson = GsonBuilder()
        // The chat socket's frames: actions by their wire names, the history reply's keyed objects.
        .registerTypeAdapter(SendEvent.SendAction::class.java, SendActionConverter())
        .registerTypeAdapter(ReceiveEvent.ReceiveAction::class.java, ReceiveActionConverter())
        .registerTypeAdapter(EventHistoryReplay::class.java, EventHistoryReplayConverter())
        .registerTypeAdapter(SubscriptionItem::class.java, SubscriptionItemConverter())
        .registerTypeAdapter(Calendar::class.java, CalendarConverter())
        .registerTypeAdapter(Product.Option::class.java, ProductOptionConverter())
        .registerTypeAdapter(Product.Option.Type::class.java, ProductOptionTypeConverter())
        .registerTypeAdapter(Product.Status::class.java, ProductStatusConverter())
        .registerTypeAdapter(Product.Category::class.java, ProductCategoryConverter())
        .registerTypeAdapter(ProductInfo::class.java, ProductsInfoConverter())
        .registerTypeAdapter(Profile::class.java, ProfileConverter())
        .registerTypeAdapter(Profile.Region::class.java, ProfileRegionConverter())
        .registerTypeAdapter(Profile.Info::class.java, ProfileInfoConverter())
        .registerTypeAdapter(Profile.Info.AdditionalProduct::class.java, ProfileInfoAdditionalProductConverter())
        .registerTypeAdapter(Profile.Info.ActiveProduct::class.java, ProfileInfoActiveProductConverter())
        .registerTypeAdapter(NextPayment::class.java, NextPaymentConverter())
        .registerTypeAdapter(Region::class.java, RegionConverter())
        .registerTypeAdapter(Suggest::class.java, SuggestConverter())
        .registerTypeAdapter(Suggest.Data::class.java, SuggestDataConverter())
        // The own numbers' SIM types come as "eSIM", "USIM"; the MNP status card's button actions as "cancel", "retry", "close".
        .registerTypeAdapter(Phones.PhoneType::class.java, PhoneTypeConverter())
        .registerTypeAdapter(MNPStatus.Button.Action::class.java, MNPButtonActionConverter())
        .create()

    companion object {
        /** Connect, read and write timeout of every OkHttp client. */
        const val TIMEOUT_SECONDS = 30L
    }
}
