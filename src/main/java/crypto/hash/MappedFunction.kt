package crypto.hash

import io.reactivex.Single

/**
 * Each invoke calls upstream once, with the same input the mapper later returns.
 */
class MappedFunction(private val upstream: (Any) -> Single<Any>) : (Any) -> Any {

    override fun invoke(base: Any): Any {
        val inner = upstream(base)
        // Replaces the upstream value with the input itself.
        return inner.map { base }
    }
}
