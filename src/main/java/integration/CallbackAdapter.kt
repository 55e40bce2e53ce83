/*
 * Implements many single-method interfaces in one class; the constructor's kind picks the branch
 * taken in apply, f and e, while c, b, test, d and accept ignore it.
 */
package integration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build.VERSION.SDK_INT
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import io.sentry.g0_2
import io.sentry.i3_2
import io.sentry.p1_2
import io.sentry.protocol.u_2
import io.sentry.q1_2
import o1.z1_2
import o4.q_2
import app.components.t_2
import u5.Task
import java.util.Calendar
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour.
 */
class CallbackAdapter(kind: Int) :
    p7.e_2,
    t2.a_2,
    q_2.a_2,
    TextInputLayout.e_2,
    h8.f_2.a_2,
    u5.a_2,
    q1_2,
    io.sentry.util.b_2.a_2,
    io.sentry.util.a_2.a_3,
    o0.b_2.c_2,
    ca.f_2 {
    /**
     * Checks features in order television, watch, automotive, then embedded (only on API 26+), so
     * the first match wins; a device with none returns the empty string.
     */
    override fun c(context: Context): String = when {
        context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
        context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
        context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
        SDK_INT >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
        else -> ""
    }

    /**
     * Kind 0 reads field b, kind 1 passes the Calendar to z2.b_2.b and returns that same object,
     * and kind 12 and every other kind wrap t as a Throwable with z1_2.b_2.a_2.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        0 -> (t as z2.e_2).b
        1 -> {
            val calendar = t as Calendar
            z2.b_2.b(calendar)
            calendar
        }
        3 -> {
            val database = t as SQLiteDatabase
            // Selects each transport context that has at least one event; distinct drops the
            // duplicate rows the join produces, and the cursor is handed to q_2.B with w2.d_2(2).
            q_2.B(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
                w2.d_2(2)
            ) as List<*>
        }
        12 -> z1_2.b_2.a_2<Any, Any>(t as Throwable)
        else -> z1_2.b_2.a_2<Any, Any>(t as Throwable)
    }

    /**
     * Returns the constant 403 whatever task is given.
     */
    override fun b(task: Task<*>): Any =
        403

    /**
     * False for every kind.
     */
    override fun f(): Boolean = when (kind) {
        10 -> false
        else -> false
    }

    override fun test(t: Any?): Boolean {
        val entry = t as u_2
        return true == entry.h
    }

    override fun e(container: t_2): Any? = when (kind) {
        0 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        1 -> TransportRegistrar.a(container)
        else -> {
            val components = container.f(h8.d_2::class.java)
            // h8.c_2.b is read without a lock, then rechecked under the class lock before an
            // instance is created and stored, so a second creator does not replace the first.
            val instance: h8.c_2 = h8.c_2.b ?: synchronized(h8.c_2::class.java) {
                h8.c_2.b ?: h8.c_2().also { h8.c_2.b = it }
            }
            h8.b_2(components, instance)
        }
    }

    /**
     * Resets the scope by nulling fields a, d and e and clearing its collections.
     */
    override fun d(scope: p1_2) {
        scope.a = null
        scope.d = null
        scope.e = null
        scope.f.clear()
        // Scope observers receive buffer g only after its f() call.
        val buffer: i3_2 = scope.g
        buffer.f()
        for (observer: g0_2 in scope.k.scopeObservers) {
            observer.d(buffer)
        }
        scope.h.clear()
        scope.i.clear()
        scope.j.clear()
        scope.a()
        scope.q.clear()
    }

    /**
     * Any argument that is not an io.sentry.hints.i_2 throws ClassCastException.
     */
    override fun accept(t: Any) {
        (t as io.sentry.hints.i_2).reset()
    }

    @JvmField
    val kind: Int = kind
}
