package crypto.hash

import app.mnp.navigation.LambdaCallback

/**
 * Each invoke calls upstream once, with the same input the mapper later returns.
 */
class MappedFunction(private val upstream: (Any) -> z9.l_2<Any>) : (Any) -> Any {

    override fun invoke(base: Any): Any {
        val inner = upstream(base)
        // Replaces the upstream value with the input itself.
        val mapper = LambdaCallback(11) { _: Any -> base }
        return la.i_2(inner, mapper)
    }
}
