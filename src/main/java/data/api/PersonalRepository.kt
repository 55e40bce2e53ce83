package data.api

import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import io.reactivex.Observable
import io.reactivex.Single

interface PersonalRepository {

    fun addProduct(productId: Int): Single<ProductChange>


    fun removeProduct(productId: Int): Single<ProductChange>


    fun getPhones(): Single<Phones>


    /**
     * Unlike the other calls, this one returns an Observable.
     */
    fun getProfile(refresh: Boolean): Observable<Profile>


    /**
     * A null tariff or optional flag leaves that filter unset.
     */
    fun getProductsByFilter(
        placeHolder: Product.PlaceHolder,
        category: Product.Category,
        tariff: Boolean?,
        optional: Boolean?,
    ): Single<List<Product>>


    fun getActivePromotions(): Single<List<ActivePromotion>>


    /**
     * Returns the updated customer info; the full name is stored on success.
     */
    fun updateProfile(customerInfo: ProfileInfo): Single<ProfileInfo>


    fun getBalanceDetails(): Single<BalanceDetails>
}
