package app.dashboard

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Адаптер функции [handler] к интерфейсам [Consumer] и [Function].
 *
 * [idx] различает исходные места использования и на результат не влияет.
 */
internal class IndexedHandlerAdapter(
    private val idx: Int,
    private val handler: (Any?) -> Any?
) : Consumer<Any>, Function<Any, Any?> {

    /**
     * The handler's result is dropped when used as a Consumer.
     */
    override fun accept(t: Any) {
        handler(t)
    }

    /**
     * The same handler runs as a Function, and its result is returned unchanged.
     */
    override fun apply(value: Any): Any? {
        return handler(value)
    }
}
