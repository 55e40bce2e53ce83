/*
 * Adapts one Kotlin function to both RxJava Consumer and Function; accept runs it whatever the
 * kind and drops the result.
 */
package app.navdirections

import app.promotions.details.PromoDetails

class ConsumerFunctionAdapter(
    private val kind: Int,
    private val data: (Any?) -> Any?
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, PromoDetails?> {
    override fun accept(self: Any?) {
        when (kind) {
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                data.invoke(self)
            }
            else -> {
                data.invoke(self)
            }
        }
    }

    override fun apply(`object`: Any): PromoDetails? {
        // The cast throws ClassCastException for a non-null result that is not PromoDetails; null
        // passes through.
        return data.invoke(`object`) as PromoDetails?
    }
}
