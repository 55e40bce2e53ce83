/*
 * Declares the Retrofit endpoints under personal/ for account work: profile and status, balance
 * and next payment date, password and phone changes, product lists, purchase history, promotions
 * and the batch tariff-change calls. Each method maps one HTTP call to an RxJava Single that emits
 * the decoded reply or an error; logout alone is a Completable. Paths are relative, so the
 * Retrofit base URL supplies host and prefix.
 */
package api.service


import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.requests.product.ProductChangeBody
import ru.telrazo.domain.entities.requests.users.PasswordChangeBody
import ru.telrazo.domain.entities.requests.users.PhoneChangeBody
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus
import ru.telrazo.domain.entities.responses.user.PasswordChange
import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PersonalService {

    /**
     * Because this is a Completable, any response body is ignored and only the success or failure
     * of the GET reaches the subscriber.
     */
    @GET("personal/logout/")
    fun logout() : Completable

    @GET("personal/subscriber-status/")
    fun getSubscriberStatus() : Single<Profile>

    /**
     * The ProfileInfo goes out as the request body through the configured converter, and a
     * ProfileInfo is decoded from the reply.
     */
    @PUT("personal/update-customer-info/")
    fun updateCustomerInfo(@Body profileInfo : ProfileInfo) : Single<ProfileInfo>

    @GET("personal/subscription-details/")
    fun getSubscriptionDetails() : Single<BalanceDetails>

    @GET("personal/get-next-purchase-date/")
    fun getNextPurchaseDate() : Single<NextPayment>

    @POST("personal/change-password/")
    fun changePassword(@Body body : PasswordChangeBody) : Single<PasswordChange>

    @POST("personal/change-phone/")
    fun changePhone(@Body body : PhoneChangeBody) : Single<PhoneChange>

    /**
     * Paged by limit and offset: limit 20 with offset 40 asks the server to skip 40 and return up
     * to 20. A null category, fetchLastSaleStatus or extendAmountData is left out of the query
     * string, while placeholder is always sent.
     */
    @GET("personal/get-user-products/")
    fun getUserProducts(
        @Query("placeholder") placeholder: String,
        @Query("category") category: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fetchLastSaleStatus") fetchLastSaleStatus: Boolean?,
        @Query("extendAmountData") extendAmountData: Boolean?
    ) : Single<List<Product>>

    @POST("personal/add-product/")
    fun addProduct(@Body body : ProductChangeBody) : Single<ProductChange>

    /**
     * The dates, sort and dir go out as raw strings with no format check here, so they must
     * already match what the server parses; start and limit page the result.
     */
    @GET("personal/get-purchase-history/")
    fun getPurchaseHistory(
        @Query("purchasedOnStart") purchasedOnStart: String,
        @Query("purchasedOnEnd")  purchasedOnEnd: String,
        @Query("sort")  sort: String,
        @Query("dir")  dir: String,
        @Query("showDetails")  showDetails: Boolean,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ) : Single<PurchaseHistoryData>

    @POST("personal/remove-product/")
    fun removeProduct(@Body body : ProductChangeBody) : Single<ProductChange>

    @GET("personal/activepromotion/")
    fun getActivePromotions() : Single<List<ActivePromotion>>

    @POST("personal/cancel-change-product/")
    fun cancelChangeProduct() : Single<SimpleResponse>

    @GET("personal/change-product-info/")
    fun getChangeProductInfo() : Single<TariffPendingStatus>

    /**
     * mainExtKeys travels as one string, not a list, and null drops the parameter.
     */
    @GET("personal/batch-products-status/")
    fun getBatchProductsStatus(@Query("mainExtKeys") mainExtKeys: String?) : Single<TariffChangingStatus>

    /**
     * The server sees the query name removeExtKeys, not the Kotlin name removeExtKey; null values
     * are omitted.
     */
    @GET("personal/batch-products-info/")
    fun getBatchProductsInfo(
        @Query("mainExtKey") mainExtKey: String?,
        @Query("addExtKeys") addExtKeys: String?,
        @Query("removeExtKeys") removeExtKey: String?
    ) : Single<ProductInfo>

    /**
     * Despite the get prefix, this is a POST that carries a TariffChangeBody and answers with a
     * Batch.
     */
    @POST("personal/batch-products/")
    fun getBatchProducts(@Body body: TariffChangeBody) : Single<Batch>

    @POST("personal/immediate-change-product/")
    fun immediateChangeProduct() : Single<SimpleResponse>



}
