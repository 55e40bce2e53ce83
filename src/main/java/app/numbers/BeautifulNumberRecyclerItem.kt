/*
 * A beautiful-number list row: the number, its cost, an optional discount and a price-on-request
 * flag.
 */
package app.numbers

import app.ui2.Identifiable

data class BeautifulNumberRecyclerItem(
    override val id: Long,
    val msisdn: Long,
    val cost: Double,
    val discountModel: DiscountModel?,
    val isPriceOnRequest: Boolean
) : Identifiable
