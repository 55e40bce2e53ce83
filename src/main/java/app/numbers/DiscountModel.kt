/*
 * Holds a previous cost and a discount value. Number items keep it as nullable when there is no
 * discount.
 */
package app.numbers

data class DiscountModel(
    val oldCost: Double,
    val discount: Int
)
