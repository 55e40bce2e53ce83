/*
 * Runnable that takes three untyped arguments and an action code, and casts the arguments to the
 * types the chosen task expects. Codes 0, 1 and 2 each pick one task, and every other code,
 * negative ones included, runs the Sentry activity lifecycle call.
 */
package app.tasks

import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.emoji2.text.EmojiCompatInitializer

import app.runtime.i0_2

import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.k0_2

import java.util.concurrent.ThreadPoolExecutor

class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Code 0 uses all three arguments: a loader, a callback and the executor that runs
                // the work.
                val loader = first as EmojiCompatInitializer.c_2
                val callback = second as androidx.emoji2.text.d_2.h_2
                val executor = third as ThreadPoolExecutor
                try {
                    val config = androidx.emoji2.text.a_2.a(loader.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.a as androidx.emoji2.text.g.b_2
                    // The executor is stored under the lock of the metadata loader's d field,
                    // before loading starts.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    config.a.a(androidx.emoji2.text.e_2(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a missing config, is passed to the callback, and the
                    // executor is shut down.
                    callback.a(e)
                    executor.shutdown()
                }
            }

            // first is not read for this action.
            1 -> i0_2.g(
                second as View,
                third as Rect,
            )

            2 -> com.google.firebase.messaging.h_2.b(
                first as com.google.firebase.messaging.h_2,
                second as Intent,
                third as u5.g,
            )

            else -> (first as ActivityLifecycleIntegration).o(
                second as k0_2,
                third as k0_2,
            )
        }
    }
}
