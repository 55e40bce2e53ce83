/*
 * Contract for reading settings, eSIM info, regions, the device location and products; settings
 * come as an Observable stream, the others as one-shot Singles, and getLocation returns
 * synchronously and may be null.
 */
package sources

import android.location.Location
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductList
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.settings.PublicSettings
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import io.reactivex.Observable
import io.reactivex.Single as l_2

interface ProductRepository {

    fun observeSettings(): Observable<PublicSettings>

    fun observeEsimInfo(): l_2<EsimInfo>

    fun observeRegions(): l_2<List<Region>>

    fun getLocation(): Location?

    fun getProducts(regionId: Int): l_2<ProductList>

    fun getProduct(id: Int): l_2<Product>
}
