/*
 * Continuation base that carries a coroutine context, which defaults to the completion's. It
 * stores its intercepted continuation so that releaseIntercepted can hand it back to the context's
 * interceptor.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class ContextualContinuation(
    completion: Continuation<Any?>?,
    contextOverride: CoroutineContext? = completion?.context
) : BaseContinuation(completion) {

    val contextOrNull: CoroutineContext? = contextOverride

    override val context: CoroutineContext
        get() = contextOrNull!!

    @Transient
    var intercepted: Continuation<Any?>? = null

    override fun releaseIntercepted() {
        val managed = intercepted

        if (managed != null && managed !== this) {
            context[ContinuationInterceptor]!!
                .releaseInterceptedContinuation(managed)
        }

        intercepted = Unintercepted
    }
}
