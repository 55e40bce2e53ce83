/*
 * Adapts a Kotlin lambda into an RxJava Consumer and a Function returning a SingleSource, so one
 * lambda can act as a side-effect callback or as a flatMap-style mapper. apply returns whatever
 * the lambda produces as the mapper's output, while accept calls the same lambda and drops its
 * result.
 */
package payment

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Все значения kind ведут к одному и тому же вызову функции.
class KindedLambdaAdapter<T>(
    private val kind: Int,
    private val function: (T) -> Any?
) : Consumer<T>, Function<T, io.reactivex.SingleSource<*>?> {
    /**
     * The result is cast unchecked to io.reactivex.SingleSource<*>. A null result passes through; a non-null result
     * of another type throws ClassCastException here.
     */
    override fun apply(value: T & Any): io.reactivex.SingleSource<*>? {
        return function.invoke(value) as io.reactivex.SingleSource<*>?
    }

    /**
     * accept takes T as declared, so a nullable T may pass null straight to the lambda; any
     * exception thrown by the lambda propagates out of accept.
     */
    override fun accept(value: T) {
        val v = value
        // Kind 1 has no branch of its own and falls to else, which makes the same call as every
        // listed kind.
        when (kind) {
            0 -> function.invoke(v)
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
            19 -> function.invoke(v)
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
