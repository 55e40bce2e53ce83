package app.presenter

import androidx.paging.PagingSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's Consumer and Function; [kind] identifies the call site.
 */
class CallbackAdapter<T : Any>(
    val kind: Int,
    val callback: (T) -> Any?,
) : Consumer<T>, Function<T, Any?> {
    override fun accept(t: T) {
        // Every kind calls the callback the same way; the kind does not change how consumption
        // works.
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            7 -> callback(t)
            8 -> callback(t)
            11 -> callback(t)
            12 -> callback(t)
            13 -> callback(t)
            14 -> callback(t)
            15 -> callback(t)
            16 -> callback(t)
            17 -> callback(t)
            18 -> callback(t)
            19 -> callback(t)
            20 -> callback(t)
            21 -> callback(t)
            22 -> callback(t)
            23 -> callback(t)
            24 -> callback(t)
            25 -> callback(t)
            26 -> callback(t)
            27 -> callback(t)
            28 -> callback(t)
            else -> callback(t)
        }
    }

    /**
     * Kind 9 must return a PagingSource.LoadResult and any other kind a List; a result of the
     * wrong type throws ClassCastException.
     */
    override fun apply(t: T): Any? = when (kind) {
        9 -> callback(t) as PagingSource.LoadResult<*, *>
        else -> callback(t) as List<*>
    }
}
