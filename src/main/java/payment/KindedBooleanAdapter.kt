/*
 * Wraps a Kotlin lambda as both an RxJava Consumer and a Function yielding Boolean, so one object
 * can be passed wherever either type is expected. The kind value is fixed at construction and only
 * picks a branch inside accept.
 */
package payment

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Все значения kind ведут к одному и тому же вызову функции.
class KindedBooleanAdapter<T>(
    private val kind: Int,
    private val function: (T) -> Any?
) : Consumer<T>, Function<T, Boolean?> {
    /**
     * The lambda's result is cast unchecked: null passes through as a null Boolean, while a
     * non-null result of another type throws ClassCastException here.
     */
    override fun apply(value: T & Any): Boolean? {
        return function.invoke(value) as Boolean?
    }

    /**
     * accept ignores the lambda's result, so it suits side-effect lambdas; a nullable T lets null
     * reach the lambda here, unlike apply.
     */
    override fun accept(value: T) {
        val v = value
        // Kind 19 has no branch of its own and lands in else, which makes the identical call.
        when (kind) {
            0 -> function.invoke(v)
            1 -> function.invoke(v)
            2 -> function.invoke(v)
            3 -> function.invoke(v)
            4 -> function.invoke(v)
            5 -> function.invoke(v)
            6 -> function.invoke(v)
            7 -> function.invoke(v)
            8 -> function.invoke(v)
            9 -> function.invoke(v)
            10 -> function.invoke(v)
            11 -> function.invoke(v)
            12 -> function.invoke(v)
            13 -> function.invoke(v)
            14 -> function.invoke(v)
            15 -> function.invoke(v)
            16 -> function.invoke(v)
            17 -> function.invoke(v)
            18 -> function.invoke(v)
            20 -> function.invoke(v)
            21 -> function.invoke(v)
            22 -> function.invoke(v)
            23 -> function.invoke(v)
            24 -> function.invoke(v)
            25 -> function.invoke(v)
            26 -> function.invoke(v)
            27 -> function.invoke(v)
            28 -> function.invoke(v)
            else -> function.invoke(v)
        }
    }
}
