package app.repository

import android.content.Context
import android.location.Location
import android.location.LocationManager
import api.service.ListsApi
import api.service.SimDeliveryService
import app.ext.formatAddress
import android.util.Log
import io.sentry.Sentry
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.requests.delivery.ConfirmNorlaTorBody
import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import ru.telrazo.domain.entities.responses.suggest.Suggest

/**
 * Delivers SIM orders and eSIM information through the delivery service, and regions through the
 * lists API. It can also pick the most accurate last-known device location. Both order methods
 * build a ConfirmNorlaTorBody and post it with createOrder. One copies the address fields from a
 * suggestion; the other sends only the free-text address.
 */
class SimOrderRepository(
    context: Context,
    private val api: SimDeliveryService,
    private val listApi: ListsApi
) : data.api.SimRepository {

    /**
     * Taken from the application context, so the passed context itself is not kept after
     * construction.
     */
    private val locationManager: LocationManager = context
            .applicationContext
            .getSystemService(Context.LOCATION_SERVICE)
            as LocationManager

    override fun getEsimInfo(): io.reactivex.Single<EsimInfo> {
        return api.getEsimDescription()
    }

    override fun confirmSim(phone: String): io.reactivex.Completable {
        // The OTP is requested with the fixed purpose string "order.create" for this phone.
        return api.createOtp("order.create", phone)
    }

    /**
     * Reads only cached fixes, never a new one. Of the enabled providers, the fix with the
     * smallest accuracy radius wins. Example: gps at 20 m and network at 50 m gives the gps fix.
     * On a tie the first one stays. The result is null when no provider has a fix.
     */
    override fun getLocation(): Location? {
        var locationGps: Location? = null
        try {
            val providers: List<String> = locationManager.getProviders(true)
            for (provider in providers) {
                val l: Location? = locationManager.getLastKnownLocation(provider)
                if (l != null && (locationGps == null || l.accuracy < locationGps.accuracy)) {
                    locationGps = l
                }
            }
        } catch (e: SecurityException) {
            // A missing location permission is reported and logged. The best fix found before the
            // exception is still returned.
            Sentry.captureException(e)
            Log.w("SimOrderRepository", e)
        }
        return locationGps
    }

    override fun getSimStatus(regionId: Int): io.reactivex.Single<List<Region>> {
        return listApi.getRegions(regionId, true).map(RegionListMapperV2::invoke)
    }

    override fun createSimOrder(
        phone: String?,
        code: String,
        name: String,
        surname: String,
        middleName: String?,
        type: Int,
        promo: String,
        comment: String,
        suggest: Suggest
    ): io.reactivex.Single<ConfirmOrder> {
        // The seventh constructor argument keeps its default value
        val com: ConfirmNorlaTorBody = ConfirmNorlaTorBody(
            phone, code, name, surname, middleName, type,
            promo = promo,
            comment = comment,
            address = suggest.formatAddress(),
            index = suggest.data.index,
            region = suggest.data.region,
            city = suggest.data.city,
            street = suggest.data.street,
            building = suggest.data.building,
            house = suggest.data.house,
            flat = suggest.data.flat
        )
        return api.createOrder(com)
    }


    /**
     * The structured address fields are not passed and keep their default values.
     */
    override fun createSimOrderSimple(
        phone: String?,
        code: String,
        name: String,
        surname: String,
        middleName: String?,
        type: Int,
        promo: String,
        comment: String,
        address: String
    ): io.reactivex.Single<ConfirmOrder> {
        val com: ConfirmNorlaTorBody = ConfirmNorlaTorBody(
            phone, code, name, surname, middleName, type,
            promo = promo, comment = comment, address = address)
        return api.createOrder(com)
    }
}
