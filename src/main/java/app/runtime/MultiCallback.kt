/*
 * One object can serve as any of five callbacks; the interface method that is called decides the
 * action, and only accept also looks at kind. target and arg are cast inside each method, so an
 * instance must be built with the objects that method expects. The actions record a network-error
 * client report, save the last ANR timestamp to a marker file, check whether the events table has
 * a row for the id found for a key, pass window insets to a lambda, and end a canceled animator.
 */
package app.runtime

import android.animation.Animator
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.c2_2
import io.sentry.s2_2
import java.io.File
import java.io.FileOutputStream

class MultiCallback(
    val target: Any,
    val kind: Int,
    val arg: Any,
) : CancellationSignal.OnCancelListener,
    o4.q_2.a_2<Any, Any>,
    io.sentry.util.b_2.a_2<Any?>,
    io.sentry.util.b_2.b_3<Any?>,
    OnApplyWindowInsetsListener {

    override fun accept(it: Any?) {
        when {
            // Every kind except 3 takes this branch, and the value passed to accept is ignored
            // here.
            kind != 3 -> {
                val hints = target as io.sentry.transport.b_2.b_3
                val session = arg as c2_2
                hints.outer.c_4.getClientReportRecorder()
                    .i(io.sentry.clientreport.d_2.NETWORK_ERROR, session)
            }

            else -> {
                val cache = target as io.sentry.android.core.cache.a_2
                val options = arg as SentryAndroidOptions
                val info = it as AnrV2Integration.b_2
                val anrTimestamp = info.c()
                options.getLogger().f(
                    s2_2.DEBUG,
                    "Writing last reported ANR marker with timestamp %d",
                    anrTimestamp,
                )
                val dispatcher = cache.a
                val dir = dispatcher.getCacheDirPath()
                // Without a cache directory no marker file is written, and accept still returns
                // normally.
                if (dir == null) {
                    dispatcher.getLogger().f(
                        s2_2.DEBUG,
                        "Cache dir path is null, the ANR marker will not be written",
                    )
                } else {
                    val marker = File(dir, "last_anr_report")
                    try {
                        // FileOutputStream truncates any existing marker, so the file holds only
                        // the latest timestamp as decimal text (12345 is written as the text
                        // 12345); use closes the stream even when writing fails.
                        FileOutputStream(marker).use { stream ->
                            val value = anrTimestamp.toString()
                            val charset = io.sentry.cache.b_2.e
                            val bytes = value.toByteArray(charset)
                            stream.write(bytes)
                            stream.flush()
                        }
                    } catch (t: Throwable) {
                        // Failures of any Throwable type are logged at ERROR and not rethrown.
                        dispatcher.getLogger().d(
                            s2_2.ERROR,
                            "Error writing the ANR marker to the disk",
                            t,
                        )
                    }
                }
            }
        }
    }

    override fun apply(connection: Any): Any {
        val storage = target as o4.q_2
        val key = arg as h4.s_2
        val database = connection as SQLiteDatabase
        val id = o4.q_2.n(database, key)
        // A null id returns false without querying events.
        return if (id == null) {
            false
        } else {
            // LIMIT 1 stops at the first match, so the query tests existence rather than counting
            // rows.
            val cursor = storage.k().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                arrayOf(id.toString()),
            )
            o4.q_2.B(cursor, q7.m_2(4)) as Boolean
        }
    }

    /**
     * The lambda receives the view held in arg, not the view argument of this method.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // 7: status bars, navigation bars and caption bar
        (target as (View, Insets) -> Unit).invoke(
            arg as View,
            insets.getInsets(7),
        )
        // Returning the insets unchanged means this listener consumes none of them.
        return insets
    }

    override fun onCancel() {
        val animator = target as Animator
        val op = arg as androidx.fragment.app.m_2.b_2
        // Unlike cancel, end moves the animator to its final values before it stops.
        animator.end()
        // The verbose log is written only when FragmentManager.J(2) returns true.
        if (FragmentManager.J(2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $op has been canceled.",
            )
        }
    }
}
