package ru.telrazo.domain.entities.responses.payment

import androidx.annotation.Keep

import j8.b_2

/**
 * orderId here is an Int, unlike the String orderId carried by Order.
 */
@Keep
class PaymentByBonus(
    @b_2("orderId") val orderId: Int

)
