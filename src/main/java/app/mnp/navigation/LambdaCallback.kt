/*
 * Adapts one lambda to RxJava's Consumer and Function. accept runs it and discards the result,
 * while apply returns it.
 */
package app.mnp.navigation

class LambdaCallback(
    private val id: Int,
    private val predicate: (Any?) -> Any?
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?> {

    override fun accept(t: Any?) {
        predicate(t)
    }

    override fun apply(t: Any): Any? {
        return predicate(t)
    }
}
