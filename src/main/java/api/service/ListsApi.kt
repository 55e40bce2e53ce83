/*
 * Declares Retrofit endpoints for reference lists: contact info, tips, USSD commands, regions,
 * products and product options, plus module settings from a separate svc path. List endpoints page
 * with limit and offset query parameters. Single items are fetched either by a path id or by an
 * external key passed as a query parameter. Each call emits one parsed response through an RxJava
 * Single.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductList
import ru.telrazo.domain.entities.responses.product.ProductOptionsData
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.region.RegionData
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.tip.Tip
import ru.telrazo.domain.entities.responses.ussd.Ussd

interface ListsApi {
    @GET("lists/contact-info/")
    fun getContactInfo(): Single<ContactInfo>
    @GET("lists/tips/")
    fun getTip(@Query("internal_name") internalName: String, @Query("active") active: Boolean): Single<Tip>
    @GET("lists/ussd-commands/")
    fun getUssdCommands(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<Ussd>
    @GET("lists/regions/")
    fun getRegions(@Query("limit") limit: Int, @Query("deliveryAvailability") deliveryAvailability: Boolean): Single<RegionData>
    @GET("lists/regions/{regionID}/")
    fun getRegion(@Path("regionID") regionId: Int): Single<Region>
    /**
     * All five query parameters are non-null, so every request sends each of them, including
     * category and placeholder.
     */
    @GET("lists/products/")
    fun getProducts(
        @Query("facilityExtId") facilityExtId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int, @Query("category") category: String, @Query("placeholder") placeholder: Int
    ): Single<ProductList>
    @GET("lists/product-options/")
    fun getProductOptions(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("category") category: String, @Query("new_range") newRange: Boolean): Single<ProductOptionsData>
    /**
     * The ext keys travel as one string in a single query parameter, so the caller decides how
     * several keys are joined into it.
     */
    @GET("lists/get-product-by-options/")
    fun getProductsByOptions(@Query("extKeys") extKeys: String, @Query("new_range") newRange: Boolean): Single<List<Product>>
    @GET("lists/get-product-by-ext-key/")
    fun getProductByExtKey(@Query("ext_key") extKey: Int): Single<Product>
    @GET("svc/module-settings/")
    fun getModuleSettings(): Single<ModuleSettings>
}
