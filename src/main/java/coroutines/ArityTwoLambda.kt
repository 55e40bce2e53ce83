/*
 * Base for two-argument lambdas with restricted suspension. Arity is fixed at 2, and toString
 * renders the lambda signature only while no completion is attached.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityTwoLambda(
        completion: Continuation<Any?>?,
) : RestrictedContinuation(completion), FunctionBase<Any?> {

        final override val arity: Int = 2

        final override fun toString(): String {
                return if (completion == null) {
                        Reflection.renderLambdaToString(this)
                } else {
                        super.toString()
                }
        }
}
