package data.api

import la.d_2
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import z9.h_2
import z9.l_2

interface PersonalRepository {

    fun addProduct(productId: Int): l_2<ProductChange>


    fun removeProduct(productId: Int): l_2<ProductChange>


    fun getPhones(): l_2<Phones>


    /**
     * Unlike the other calls, this one returns an h_2.
     */
    fun getProfile(isNotForce: Boolean): h_2<Profile>


    /**
     * A null isRolling or isTrabar leaves that filter unset.
     */
    fun getProductsByFilter(
        category: Product.PlaceHolder,
        type: Product.Category,
        isRolling: Boolean?,
        isTrabar: Boolean?,
    ): l_2<List<Product>>


    fun getActivePromotions(): l_2<List<ActivePromotion>>


    /**
     * Returns a d_2 rather than a profile.
     */
    fun updateProfile(profileInfo: ProfileInfo): d_2


    fun getBalanceDetails(): l_2<BalanceDetails>
}
