/*
 * Body with a phone and an Int amount; with no SerializedName, Gson uses the property names.
 */
package ru.telrazo.domain.entities.requests.payment

import androidx.annotation.Keep

@Keep
class PaymentByBonusBody(val phone: String, val amount: Int)
