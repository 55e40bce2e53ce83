/*
 * Continuation base for restricted suspension. Construction throws IllegalArgumentException unless
 * the completion is null or uses EmptyCoroutineContext, and its own context is always
 * EmptyCoroutineContext.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation(
        completion: Continuation<Any?>?,
) : BaseContinuation(completion) {

        init {
                require(completion == null || completion.context === EmptyCoroutineContext) {
                        "Coroutines with restricted suspension must have EmptyCoroutineContext"
                }
        }

        final override val context: CoroutineContext
                get() = EmptyCoroutineContext
}
