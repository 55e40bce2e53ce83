/*
 * Gson-mapped payment response that carries only a numeric order id.
 */
package ru.telrazo.domain.entities.responses.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class PaymentByBonus(
    @SerializedName("orderId") val orderId: Int

)
