/*
 * Holds a bounded count with a fixed min, an adjustable max and a current value.
 */
package app.quantity

data class QuantityState(
    val min: Int,
    var max: Int,
) {

    /**
     * Starts at min; declared in the body, so equals, hashCode and copy ignore it.
     */
    var current: Int = min
}
