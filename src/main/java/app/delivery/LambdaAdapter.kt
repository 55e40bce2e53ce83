/*
 * Adapts one Kotlin function to both the Rx Consumer and Function interfaces, so a single object
 * can serve as a subscriber callback or as a mapper.
 */
package app.delivery

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as an Rx consumer or function; the index tells the call sites apart.
class LambdaAdapter(
    val caseIndex: Int,
    val function: Function1<*, *>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * Every branch, else included, calls the function with t and drops its result; indices 0 to 8,
     * 10, 12 to 14, 16 and 19 to 21 are the ones listed here.
     */
    override fun accept(t: Any?) {
        when (caseIndex) {
            0 -> (function as Function1<Any?, Any?>)(t)
            1 -> (function as Function1<Any?, Any?>)(t)
            2 -> (function as Function1<Any?, Any?>)(t)
            3 -> (function as Function1<Any?, Any?>)(t)
            4 -> (function as Function1<Any?, Any?>)(t)
            5 -> (function as Function1<Any?, Any?>)(t)
            6 -> (function as Function1<Any?, Any?>)(t)
            7 -> (function as Function1<Any?, Any?>)(t)
            8 -> (function as Function1<Any?, Any?>)(t)
            10 -> (function as Function1<Any?, Any?>)(t)
            12 -> (function as Function1<Any?, Any?>)(t)
            13 -> (function as Function1<Any?, Any?>)(t)
            14 -> (function as Function1<Any?, Any?>)(t)
            16 -> (function as Function1<Any?, Any?>)(t)
            19 -> (function as Function1<Any?, Any?>)(t)
            20 -> (function as Function1<Any?, Any?>)(t)
            21 -> (function as Function1<Any?, Any?>)(t)
            else -> (function as Function1<Any?, Any?>)(t)
        }
    }

    /**
     * Like accept, but the function's result is returned as the mapped value; indices 9, 11, 15
     * and 17 are listed, and any other index takes the same call through else.
     */
    override fun apply(t: Any): Any? {
        return when (caseIndex) {
            9 -> (function as Function1<Any?, Any?>)(t)
            11 -> (function as Function1<Any?, Any?>)(t)
            15 -> (function as Function1<Any?, Any?>)(t)
            17 -> (function as Function1<Any?, Any?>)(t)
            else -> (function as Function1<Any?, Any?>)(t)
        }
    }
}
