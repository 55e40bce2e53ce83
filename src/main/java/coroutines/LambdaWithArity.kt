/*
 * Lambda base whose arity comes from the constructor and which keeps a full coroutine context.
 * Like the two-argument base, toString renders the lambda signature only without a completion.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaWithArity(
        final override val arity: Int,
        completion: Continuation<Any?>?,
) : ContextualContinuation(completion), FunctionBase<Any?> {

        final override fun toString(): String {
                return if (completion == null) {
                        Reflection.renderLambdaToString(this)
                } else {
                        super.toString()
                }
        }
}
