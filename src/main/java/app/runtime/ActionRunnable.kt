/*
 * Runs one action chosen by kind, casting target and arg to the types that branch expects, so a
 * kind paired with the wrong objects fails with ClassCastException when run. Kinds 0 through 10
 * each have a branch, and any other value, negative included, takes the else branch. The branches
 * delegate to fragment, Firebase Messaging and Sentry code, and the class keeps no state beyond
 * its three constructor values.
 */
package app.runtime

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.strictmode.Violation
import compat.ViewBindings
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.s2_2
import io.sentry.w2_2
import java.util.Calendar

class ActionRunnable(
    val target: Any,
    val kind: Int,
    val arg: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // The operation is removed from both b and c of the target, so afterwards it is in
            // neither.
            0 -> {
                val fm = target as androidx.fragment.app.m_2
                val op = arg as androidx.fragment.app.m_2.a_2
                fm.b.remove(op)
                fm.c.remove(op)
            }

            // Logs the violation with the fragment tag, then throws it, so the exception leaves
            // run and reaches whichever thread executes this Runnable.
            1 -> {
                val tag = target as String
                val violation = arg as Violation
                ViewBindings.logError(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $tag",
                    violation,
                )
                throw violation
            }

            2 -> {
                val listener = target as y2.a_2
                val date = arg as Calendar
                listener.a(w2.e_2(date))
            }

            3 -> {
                val runnable = target as Runnable
                val caller = arg as q7.i_2.b_2
                // The follow-up runs only after runnable returns, and u.a_2.e is called only if
                // u.a_2.f.b returns true. An Exception from any step goes to the caller's a, while
                // other Throwables escape run.
                try {
                    runnable.run()
                    val receiver = (caller as q7.i_2.a).outer
                    val flag = u.a_2.g
                    val success = u.a_2.f.b(receiver, null, flag)
                    if (success) {
                        u.a_2.e(receiver)
                    }
                } catch (t: Exception) {
                    (caller as q7.i_2.a).a(t)
                }
            }

            4 -> {
                val service = target as com.google.firebase.messaging.l_2
                val intent = arg as Intent
                com.google.firebase.messaging.l_2.a(intent)
            }

            5 -> {
                val holder = target as com.google.firebase.messaging.p_2
                val task = arg as u5.g
                // An Exception from holder.b, or from task.b itself, is passed to task.a.
                try {
                    val result = holder.b()
                    task.b(result)
                } catch (t: Exception) {
                    task.a(t)
                }
            }

            6 -> {
                val executor = target as io.sentry.d0
                val options = arg as w2_2
                executor.a(options.getFlushTimeoutMillis())
            }

            7 -> {
                val cb = target as io.sentry.android.core.b_2
                val activity = arg as Activity
                cb.a.a.a(activity)
            }

            8 -> {
                val integration = target as AppLifecycleIntegration
                val executor = arg as io.sentry.d0
                integration.b(executor)
            }

            9 -> {
                val cache = target as io.sentry.cache.h_2
                // A null version takes the c_2.a path under .options-cache; otherwise cache.i
                // receives the version. Both paths use release.json as the file name.
                val version = arg as String?
                if (version == null) {
                    io.sentry.cache.c_2.a(
                        cache.a,
                        ".options-cache",
                        "release.json",
                    )
                } else {
                    cache.i(version, "release.json")
                }
            }

            10 -> {
                val cache = target as io.sentry.cache.h_2
                val task = arg as Runnable
                try {
                    // Catches every Throwable, Errors included, and logs it at ERROR, so a failing
                    // task never propagates out of run.
                    task.run()
                } catch (t: Throwable) {
                    cache.a.getLogger()
                        .d(s2_2.ERROR, "Serialization task failed", t)
                }
            }

            else -> {
                // Uses the same null split as kind 9, but with .scope-cache and transaction.json;
                // a non-null version goes to c_2.d together with cache.a.
                val cache = target as io.sentry.cache.i_2
                val version = arg as String?
                if (version == null) {
                    io.sentry.cache.c_2.a(
                        cache.a,
                        ".scope-cache",
                        "transaction.json",
                    )
                } else {
                    io.sentry.cache.c_2.d(
                        cache.a,
                        version,
                        ".scope-cache",
                        "transaction.json",
                    )
                }
            }
        }
    }
}
