package data.api

import la.d_2

interface ConnectionRepository {

    /**
     * Both the promo code and the contract are required.
     */
    fun connect(promoCode: String, contract: String): d_2


    fun disconnect(): d_2

}
