package app.runtime

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import app.action.Action
import app.events2.ChangeNumberPresenter
import app.confirm.ConfirmPresenter

import java.util.concurrent.Executor

import u5.Task

// One callback object shared by several call sites; kind selects the behaviour.
class DispatchCallback(
    val kind: Int,
    val target: Any
) : ResultCallback,
    p4.a_2.a_3,
    o4.q_2.c_2,
    o4.q_2.a_2,
    u5.c_2,
    io.sentry.t0_2.b_2,
    io.sentry.p1_2.a_2,
    y9.c_2.h_2,
    Action,
    y2.c_2,
    p7.e_2 {

    /**
     * Kind 1 delegates to o4.d_2; every other kind treats target as n4.o_2 and returns null after
     * its loop.
     */
    override fun execute(): Any? = when (kind) {
        1 -> (target as o4.d_2).h()

        else -> {
            val runnable = target as n4.o_2
            val resolvers = runnable.b.u()

            // Each resolver is passed with the fixed value 1; an empty list does nothing.
            for (resolver in resolvers) {
                runnable.c.b(resolver, 1)
            }
            null
        }
    }

    override fun b(): Any? = (target as io.sentry.u0_2).l0()

    override fun a(current: io.sentry.o1_2) {
        (target as io.sentry.p1_2).r = io.sentry.o1_2()
    }

    /**
     * Opens a transaction and returns null; ending it is left to the caller.
     */
    override fun f(): Any? {
        val db = target as SQLiteDatabase
        db.beginTransaction()
        return null
    }

    override fun onResult(bundle: Bundle?, key: String) {
        val service = target as hb.p_2
        service.invoke(key, bundle)
    }

    /**
     * Kind 9 logs the failure and records a network-error client report for the same item; other
     * kinds just pass the value on.
     */
    fun accept(type: Class<*>, value: Any?) {
        when (kind) {
            9 -> {
                val sendCallback = target as io.sentry.transport.b_2.b_3
                val transport = sendCallback.`this$0`
                c.a0_2.g0(transport.c_4.logger, type, value)
                transport.c_4.clientReportRecorder.i(io.sentry.clientreport.d_2.NETWORK_ERROR, sendCallback.a)
            }

            else -> {
                val consumer = target as io.sentry.util.b_2.b_3 as ValueConsumer
                consumer.accept(value)
            }
        }
    }

    override fun onComplete(task: Task<*>) {
        val callback = target as com.google.firebase.messaging.j0_2.a_2
        callback.b.d(null)
    }

    /**
     * Kind 0 returns target unchanged, acting as a constant provider.
     */
    override fun e(container: p7.t_2): Any? {
        when (kind) {
            0 -> return target

            else -> {
                val factory = target as p7.s_2
                val eventStorage = container.a(Context::class.java)

                val lifecycle = container.a(m7.e_2::class.java).d()
                val diagnosticEventRepository = container.f(x7.c_2::class.java)
                val backendRegistry = container.b(h8.g::class.java)
                // The executor is looked up by the factory itself as key, so the same factory must
                // be registered in the container.
                val executor = container.c(factory) as Executor

                return x7.b_2(eventStorage, lifecycle, diagnosticEventRepository, backendRegistry, executor)
            }
        }
    }

    override fun apply(value: Any?): Any? = when (kind) {
        4 -> {
            val resetCallback = target as o4.q_2
            val db = value as SQLiteDatabase

            // Dropped-event rows are deleted before the upload time is reset, both on the same
            // database.
            db.compileStatement("DELETE FROM log_event_dropped").execute()

            val now = resetCallback.b.a()
            // The clock value is concatenated straight into the SQL; it is a number read from
            // resetCallback.b, not user text.
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + now).execute()
            null
        }

        else -> {
            val map = target as MutableMap<Long, MutableSet<o4.q_2.b_2>>

            // Rows are grouped by the long in column 0; a key seen twice reuses its set, so
            // duplicate pairs collapse within a key.
            with(value as Cursor) {
                while (moveToNext()) {
                    val key = getLong(0)
                    var set = map[key]
                    if (set == null) {
                        set = HashSet()
                        map[key] = set
                    }
                    set.add(o4.q_2.b_2(getString(1), getString(2)))
                }
            }

            null
        }
    }

    override fun run() {
        when (kind) {
            13 -> {
                val presenter = target as ChangeNumberPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openConfirmation()
            }

            else -> {
                val presenter = target as ConfirmPresenter
                val timer = presenter.timer

                // The listener is told before the value resets; with no listener the reset still
                // happens.
                timer.listener?.onRestart()

                // Restart the countdown from its initial value
                timer.currentValue = timer.initialValue
                // The first tick comes 1000 ms after restart, not at once.
                timer.handler.postDelayed(timer.ticker, 1000L)
            }
        }
    }
}
