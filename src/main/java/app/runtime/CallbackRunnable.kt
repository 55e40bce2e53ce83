/*
 * Runs one of three actions picked by kind, casting target, payload and extra to the types that
 * branch needs; any kind other than 0 or 1 takes the last branch.
 */
package app.runtime

import java.io.IOException

class CallbackRunnable(
    val target: Any,
    val payload: Any,
    val extra: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val container = target as MutableList<Any?>
                val op = payload as androidx.fragment.app.m_2.b_2
                val seekCtrl = extra as androidx.fragment.app.c_2
                // The contains check makes a repeat run a no-op: once op is removed, applyState is
                // not called again.
                if (container.contains(op)) {
                    container.remove(op)
                    val view = op.c.H
                    op.a.applyState(view)
                }
            }

            1 -> {
                val executor = target as q7.h_2
                val handler = payload as Runnable
                val request = extra as q7.i_2.b_2
                executor.a.execute(p7.m_2(handler, 2, request))
            }

            else -> {
                val client = target as vc.j_2.a_2.a
                val call = payload as vc.f_2
                val request = extra as vc.a0_2
                val pendingCall = client.outer
                // When pendingCall.b.b() is true, the call gets an IOException with message
                // Canceled instead of the request.
                if (pendingCall.b.b()) {
                    call.c(pendingCall, IOException("Canceled"))
                } else {
                    call.a(pendingCall, request)
                }
            }
        }
    }
}
