package app.mnp.navigation

/**
 * Adapts one lambda to both callback shapes; accept discards its result.
 */
class LambdaCallback(
    private val id: Int,
    private val predicate: (Any?) -> Any?
) : ca.d_2<Any?>, ca.f_2<Any?, Any?> {

    override fun accept(t: Any?) {
        predicate(t)
    }

    override fun apply(t: Any?): Any? {
        return predicate(t)
    }
}
