package interactor

import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.product.ProductList
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.ProductRepository as ProductSource

/**
 * The SIM step of the onboarding: public settings (delivery and eSIM availability), the regions
 * with delivery, the device's location to pick the region, its products, and the eSIM description.
 */
class SimInteractor(private val productSource: ProductSource) {

    fun publicSettings(): Observable<PublicSettings> = productSource.observeSettings()

    fun esimInfo(): Single<EsimInfo> = productSource.observeEsimInfo()

    /**
     * The regions where SIM delivery is available.
     */
    fun checkRegion(): Single<List<Region>> = productSource.observeRegions()

    fun currentLocation(): Location? = productSource.getLocation()

    /**
     * The products sold in the region with this external key.
     */
    fun productsForRegion(regionKey: Int): Single<ProductList> = productSource.getProducts(regionKey)
}
