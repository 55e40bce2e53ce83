/*
 * Adapts one lambda to both RxJava's Consumer and Function interfaces. accept passes each value to
 * target and drops the result. apply passes the value to target and casts the result to a type
 * chosen by kind.
 */
package app.core

import androidx.paging.PagingSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.telrazo.app.App

// kind selects which wrapped lambda this instance stands for; every branch forwards to target
class SwitchedCallback<T>(
    val kind: Int,
    val target: (T) -> Any?
) : Consumer<T>, Function<T, Any?> {

    /**
     * For every kind the result of target is thrown away; kind 0 first evaluates App.instance, so
     * that access happens before target runs.
     */
    override fun accept(value: T) {
        when (kind) {
            0 -> {
                App.instance
                target(value)
            }
            1, 2, 3, 4, 5, 6, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 27, 28 -> {
                target(value)
            }
            else -> {
                target(value)
            }
        }
    }

    /**
     * A null result passes each cast. A non-null result of another type throws ClassCastException:
     * for example, kind 8 with a Boolean result.
     */
    override fun apply(value: T & Any): Any? {
        return when (kind) {
            7 -> {
                target(value) as PagingSource.LoadResult<*, *>?
            }
            20 -> {
                target(value) as PagingSource.LoadResult<*, *>?
            }
            8, 9 -> {
                target(value) as List<*>?
            }
            10 -> {
                target(value) as SingleSource<*>?
            }
            else -> {
                target(value) as Boolean?
            }
        }
    }
}
