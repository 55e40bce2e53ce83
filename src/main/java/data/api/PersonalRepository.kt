package data.api

import la.d_2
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
    fun getProfile(isNotForce: Boolean): Observable<Profile>


    /**
     * A null isRolling or isTrabar leaves that filter unset.
     */
    fun getProductsByFilter(
        category: Product.PlaceHolder,
        type: Product.Category,
        isRolling: Boolean?,
        isTrabar: Boolean?,
    ): Single<List<Product>>


    fun getActivePromotions(): Single<List<ActivePromotion>>


    /**
     * Returns a d_2 rather than a profile.
     */
    fun updateProfile(profileInfo: ProfileInfo): d_2


    fun getBalanceDetails(): Single<BalanceDetails>
}
