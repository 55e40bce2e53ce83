/*
 * Lets one Kotlin function act as both an RxJava Consumer and an RxJava Function.
 */
package app.di.factory2

class FunctionAdapter(private val type: Int, private val function: (Any?) -> Any?) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?> {
    override fun accept(arg: Any?) {
        // Each branch makes the same call, so type never changes what runs, and accept drops the
        // result.
        when (type) {
            2 -> function(arg)
            3 -> function(arg)
            4 -> function(arg)
            5 -> function(arg)
            else -> function(arg)
        }
    }

    override fun apply(arg: Any): Any? {
        return when (type) {
            0 -> function(arg)
            1 -> function(arg)
            else -> function(arg)
        }
    }
}
