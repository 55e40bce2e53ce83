/*
 * A Runnable that, when run, passes its stored block and Unit to the dispatcher's h method.
 */
package dispatch2

import pb.g
import pb.h_2

class DispatchTask(dispatcher: h_2, block: HandlerDispatcher) : Runnable {
    @JvmField
    val dispatcher: g = dispatcher

    @JvmField
    val block: HandlerDispatcher = block

    override fun run() = dispatcher.h(block, Unit)
}
