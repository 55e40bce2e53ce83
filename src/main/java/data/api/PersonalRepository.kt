package data.api

import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import io.reactivex.Observable
import io.reactivex.Single as l_2

interface PersonalRepository {

    fun addProduct(productId: Int): l_2<ProductChange>


    fun removeProduct(productId: Int): l_2<ProductChange>


    fun getPhones(): l_2<Phones>


    /**
     * Unlike the other calls, this one returns an Observable.
     */
    fun getProfile(refresh: Boolean): Observable<Profile>

    /**
     * Forgets the kept profile, so that the next getProfile(false) asks the server again: after the
     * app itself changed the profile (e-mail, tariff).
     */
    fun dropProfile()


    /**
     * A null tariff or optional flag leaves that filter unset.
     */
    fun getProductsByFilter(
        placeHolder: Product.PlaceHolder,
        category: Product.Category,
        tariff: Boolean?,
        optional: Boolean?,
    ): l_2<List<Product>>


    fun getActivePromotions(): l_2<List<ActivePromotion>>


    /**
     * Returns the updated customer info; the full name is stored on success.
     */
    fun updateProfile(customerInfo: ProfileInfo): l_2<ProfileInfo>


    fun getBalanceDetails(): l_2<BalanceDetails>
}
