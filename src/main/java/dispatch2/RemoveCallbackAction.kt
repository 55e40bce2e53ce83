/*
 * A one-argument callback that, for any Throwable it gets, including null, removes its stored
 * Runnable from the owner's handler.
 */
package dispatch2

import kotlin.jvm.internal.Lambda

class RemoveCallbackAction(
    owner: HandlerDispatcher,
    callback: DispatchTask,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    @JvmField
    val owner: HandlerDispatcher = owner

    @JvmField
    val callback: Runnable = callback

    override fun invoke(t: Throwable?) {
        owner.handler.removeCallbacks(callback)
    }
}
