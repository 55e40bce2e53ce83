/*
 * Lets one lambda stand in for RxJava callbacks. As a Consumer, accept hands the input to the
 * handler for every key, so the key changes nothing there. As a Function, apply casts the
 * handler's result by key: key 3 casts it to a List, and any other key casts it to a SingleSource.
 * For example, ReportPresenter passes ReportDispatcher(0) as its error consumer, so accept
 * receives the Throwable and the handler runs with it. The handler's own return value is dropped
 * in accept.
 */
package report.ui

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.SingleSource

// Wraps a function as an Rx consumer or mapper; the key tells which call site it serves.
class ReportDispatcher(
    val key: Int,
    val handler: (Any?) -> Any?,
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * Every branch, including else, runs the same call, so a key that is missing from the list,
     * such as 3 or 8, behaves exactly like a listed one.
     */
    override fun accept(input: Any?) {
        when (key) {
            0 -> {
                handler.invoke(input)
            }
            1 -> {
                handler.invoke(input)
            }
            2 -> {
                handler.invoke(input)
            }
            4 -> {
                handler.invoke(input)
            }
            5 -> {
                handler.invoke(input)
            }
            6 -> {
                handler.invoke(input)
            }
            7 -> {
                handler.invoke(input)
            }
            9 -> {
                handler.invoke(input)
            }
            10 -> {
                handler.invoke(input)
            }
            11 -> {
                handler.invoke(input)
            }
            12 -> {
                handler.invoke(input)
            }
            13 -> {
                handler.invoke(input)
            }
            14 -> {
                handler.invoke(input)
            }
            15 -> {
                handler.invoke(input)
            }
            16 -> {
                handler.invoke(input)
            }
            17 -> {
                handler.invoke(input)
            }
            18 -> {
                handler.invoke(input)
            }
            19 -> {
                handler.invoke(input)
            }
            20 -> {
                handler.invoke(input)
            }
            21 -> {
                handler.invoke(input)
            }
            22 -> {
                handler.invoke(input)
            }
            23 -> {
                handler.invoke(input)
            }
            24 -> {
                handler.invoke(input)
            }
            25 -> {
                handler.invoke(input)
            }
            26 -> {
                handler.invoke(input)
            }
            27 -> {
                handler.invoke(input)
            }
            28 -> {
                handler.invoke(input)
            }
            else -> {
                handler.invoke(input)
            }
        }
    }

    /**
     * Used as a mapper, the handler's result must match the type chosen by the key. A null result
     * passes through either cast unchanged.
     */
    override fun apply(input: Any): Any? {
        return when (key) {
            3 -> {
                // With key 3, a result that is not a List throws ClassCastException here.
                val result = handler.invoke(input) as List<*>?
                result
            }
            else -> {
                // With any key other than 3, the result must be a SingleSource, for use in a
                // flatMap-style step, or the cast throws.
                val result = handler.invoke(input) as SingleSource<*>?
                result
            }
        }
    }
}
