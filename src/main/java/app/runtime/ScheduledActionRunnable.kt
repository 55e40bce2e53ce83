/*
 * Runs one of four actions chosen by kind, with target, payload and extra cast per branch; any
 * kind outside 0 to 2 takes the last branch. The actions end a view transition, submit a wrapped
 * handler to an executor, run a task while swallowing its failures, or call a static
 * ActivityLifecycleIntegration helper.
 */
package app.runtime

import android.view.View
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.s2_2

class ScheduledActionRunnable(
    val target: Any,
    val payload: Any,
    val extra: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as androidx.fragment.app.c_2
                val view = payload as View
                val info = extra as androidx.fragment.app.c_2.a_2
                // The view transition ends before info.a() is called.
                fragment.a.endViewTransition(view)
                info.a()
            }

            1 -> {
                val executor = target as q7.h_2
                val handler = payload as Runnable
                val request = extra as q7.i_2.b_2
                executor.a.execute(h.r(handler, request))
            }

            2 -> {
                val cb = target as io.sentry.android.core.b_2
                val runnable = payload as Runnable
                val msg = extra as String?
                try {
                    runnable.run()
                } catch (t: Throwable) {
                    // Every Throwable is swallowed; with a null msg nothing is logged, and the
                    // warning does not carry the throwable itself.
                    if (msg != null) {
                        cb.b.getLogger()
                            .f(
                                s2_2.WARNING,
                                "Failed to execute $msg",
                            )
                    }
                }
            }

            else -> {
                val integration = target as ActivityLifecycleIntegration
                val scopes = payload as io.sentry.k0_2
                val activity = extra as io.sentry.k0_2
                ActivityLifecycleIntegration.g(scopes, activity)
            }
        }
    }
}
