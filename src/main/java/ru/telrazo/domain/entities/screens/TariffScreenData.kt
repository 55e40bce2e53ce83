/*
 * Groups what a tariff screen shows: the product, the current internet, minute and SMS choices,
 * the option lists to pick from, the next payment, a new-tariff flag and unlimited entries.
 */
package ru.telrazo.domain.entities.screens

import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.Product.Option

/**
 * The product and the three current choices are var and can be reassigned, while the option lists
 * and includeUnlimited may be null.
 */
class TariffScreenData(
    var product: Product,
    var currentInternetProduct: Option?,
    var currentMinuteProduct: Option?,
    var currentSmsProduct: Option?,
    val internetOptions: List<Option>?,
    val minutesOptions: List<Option>?,
    val smsOptions: List<Option>?,
    val nextPayment: NextPayment,
    val isNewTariff: Boolean,
    val includeUnlimited: List<Int>?
)
