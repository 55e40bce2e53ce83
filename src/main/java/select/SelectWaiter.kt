/*
 * Lock-free waiter whose single volatile state changes only through compare-and-set loops on
 * STATE_UPDATER. c, also reached through invoke, moves the state to g5.a_2.C unless it is already
 * g5.a_2.B. tryResume succeeds only when tryResumeInternal returns 1, which happens when it
 * appends a result to the state list. The other codes are 2 for g5.a_2.C and 3 for g5.a_2.B or
 * Finished.
 */
package select

import pb.e_2
import pb.g
import pb.v1_2
import ub.s_2
import ya.f_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SelectWaiter<R> : e_2(), Waiter<R>, v1_2 {
    companion object {
        /**
         * Looks the field up by the name state, so that field must keep its name, stay volatile
         * and remain typed Any, or newUpdater fails.
         */
        @JvmField
        val STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                SelectWaiter::class.java,
                Any::class.java,
                "state"
            )
    }

    @Volatile
    private var state: Any? = null

    override fun a(segment: s_2<*>, index: Int) {}

    override val context: f_2?
        get() = null

    /**
     * cause is ignored; a failed compareAndSet means another thread changed state, so the loop
     * re-reads it.
     */
    override fun c(cause: Throwable?) {
        loop@ while (true) {
            val state = STATE_UPDATER[this]
            when {
                state === g5.a_2.B -> return
                else -> {
                    if (STATE_UPDATER.compareAndSet(
                            this,
                            state,
                            g5.a_2.C
                        )
                    ) return
                }
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        c(cause)
    }

    override fun tryResume(selectResult: Any?, onCancellation: Any?): Boolean =
        tryResumeInternal(selectResult) == 0

    fun tryResumeInternal(selectResult: Any?): Int {
        loop@ while (true) {
            val state = STATE_UPDATER[this]
            when {
                state is g -> {
                }
                state == g5.a_2.B -> return 3
                state is SelectWaiter<*>.Finished -> return 3
                state == g5.a_2.C -> return 2
                state == g5.a_2.A -> {
                    // From g5.a_2.A, state becomes a one-element list: A then r1 gives [r1], then
                    // r2 gives [r1, r2].
                    if (STATE_UPDATER.compareAndSet(this, state, listOf(selectResult))) return 1
                }
                // state + selectResult builds a new list, so compareAndSet still compares against
                // the old instance.
                state is List<*> -> {
                    val newState = state + selectResult
                    if (STATE_UPDATER.compareAndSet(this, state, newState)) return 1
                }
                else -> error("Unexpected state: $state")
            }
        }
    }

    inner class Finished
}
