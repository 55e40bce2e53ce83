/*
 * Adapts the settings, SIM and product repositories to the ProductSource interface. Each call goes
 * straight to one repository method, and results pass through unchanged. Settings arrive as an
 * ongoing Observable stream, while eSIM info, regions and products come as one-shot l_2 results.
 * Location is read synchronously and may be null.
 */
package app.settings2

import android.location.Location
import data.api.ProductRepository
import data.api.SettingsRepository
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductList
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import sources.ProductRepository as ProductSource
import io.reactivex.Observable
import io.reactivex.Single as l_2

class ProductProviderImpl(
    private val settingsRepository: SettingsRepository,
    private val simRepository: SimRepository,
    private val productRepository: ProductRepository
) : ProductSource {

    override fun observeSettings(): Observable<PublicSettings> = settingsRepository.getSettingsStore()

    override fun observeEsimInfo(): l_2<EsimInfo> = simRepository.getEsimInfo()

    /**
     * Regions come from the SIM status call, which is always given a fixed regionId of 100.
     */
    override fun observeRegions(): l_2<List<Region>> = simRepository.getSimStatus(regionId = 100)

    override fun getLocation(): Location? = simRepository.getLocation()

    override fun getProducts(productId: Int): l_2<ProductList> = productRepository.activateProduct(productId)

    override fun getProduct(productId: Int): l_2<Product> = productRepository.getProduct(productId)
}
