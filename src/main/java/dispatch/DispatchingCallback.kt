package dispatch

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.widget.NestedScrollView
import app.auth.navigation.PasswordPresenter
import app.auth.navigation.PasswordView
import app.auth.otp.OtpPresenter
import app.auth.otp.OtpView
import app.events.SupportView
import app.presenter.PasswordChangePresenter2
import app.ui.binding.ScrollRefreshBinding
import compat.a0_2
import com.google.firebase.messaging.h0_2
import dc.p_2
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.f0_2
import io.sentry.p1_2
import io.sentry.q1_2
import io.sentry.q_2
import io.sentry.t0_2
import io.sentry.u0_2
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ScheduledFuture
import n4.m_2
import r0.c0_2
import ru.telrazo.app.main.fragments.MainFragment
import dispatch.g
import dispatch.k_2
import u5.Task

// Runs one of several small callbacks against [target]; [id] picks the one where a method serves more than one.
class DispatchingCallback(val id: Int, val target: Any) : g, t2.c_2, p4.a_2.a_3<Any?>, u5.c_2<Any?>,
    io.sentry.util.b_2.a_2<Boolean>, t0_2.b_2, io.sentry.util.e_2.a_2<Any?>, q1_2, p_2.b_2, ca.a_2,
    NestedScrollView.c_2, bh.a_2.a_3 {

    /**
     * Reports whether a startup crash marker existed, deleting it so it is counted only once.
     */
    override fun a(): Boolean {
        val options = target as SentryAndroidOptions
        val outboxPath = options.outboxPath
        var exists = false
        if (outboxPath == null) {
            options.logger.log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist")
        } else {
            val file = File(outboxPath, "startup_crash")
            try {
                val fileExists = file.exists()
                // If the delete fails the marker is still reported as found, but it stays on disk.
                if (fileExists && !file.delete()) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Failed to delete the startup crash marker file. %s.",
                        file.absolutePath
                    )
                }
                exists = fileExists
            } catch (e: Throwable) {
                options.logger.log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", e)
            }
        }
        return exists
    }

    override fun accept(o: Any?) {
        val sender = target as q_2
        val hint = o as io.sentry.hints.h_2
        // e() false means the wait for submission ran out, which is only logged as a warning.
        if (!hint.e()) {
            sender.e.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
        }
    }

    override fun b(): Any? {
        return (target as u0_2).B()
    }

    override fun c(content: k_2, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        val sdk = Build.VERSION.SDK_INT
        var extras = bundle
        // Flag bit 1 asks for read permission on the content. On API 25 and later it is requested
        // first, and the insert is refused if that fails.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                content.a.c()
            } catch (e: Exception) {
                a0_2.I0("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = content.a.e() as Parcelable
            // Copies the caller's bundle before adding to it, so the original is left unchanged.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val impl = content.a
        val clip = ClipData(impl.b(), ClipData.Item(impl.a()))
        // On API 31 and later the platform builder is used, on older versions the compat one.
        // Source 2 marks the content as coming from the keyboard.
        val builder: r0.c_2.b_2 = if (sdk >= 31) {
            r0.c_2.a_2(clip, 2)
        } else {
            r0.c_2.c_3(clip, 2)
        }
        builder.a(impl.d())
        builder.setExtras(extras)
        // True only when the view took all of the content and returned no remainder.
        return c0_2.j(view, builder.build()) == null
    }

    override fun d(scope: p1_2) {
        when (id) {
            // Sets the start time from the scope's session only while the tracker still holds 0,
            // so the first value stays.
            9 -> {
                val tracker = target as f0_2
                if (tracker.a.get() == 0L) {
                    val session = scope.l
                    if (session != null) {
                        val started = session.a
                        if ((started?.clone() as Date?) != null) {
                            tracker.a.set((session.a?.clone() as Date?)!!.time)
                        }
                    }
                }
            }
            else -> {
                val listener = target as io.sentry.android.core.internal.gestures.c_2
                // Clears the scope only when it still holds the listener's own entry. Both check
                // and clear happen under the scope's lock.
                synchronized(scope.n) {
                    if (scope.b === listener.e) {
                        scope.a()
                    }
                }
            }
        }
    }

    override fun e(view: NestedScrollView, scrollY: Int) {
        val fragment = target as MainFragment
        val scrollRefreshBinding = fragment.binding as ScrollRefreshBinding
        // Pull to refresh works only when the scroll view is at the very top.
        scrollRefreshBinding.innerRefreshLayout.isEnabled = scrollY == 0
    }

    override fun execute(): Any? {
        (target as m_2).i.f()
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        when (id) {
            // For id 4 the intent is handed on when the task completes. For any other id the
            // scheduled future is cancelled without interrupting it.
            4 -> h0_2.b(target as Intent)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun run() {
        // IDs 12 and 13 pick the OTP and password screens. Every other id is treated as a password
        // change.
        when (id) {
            12 -> {
                val otpPresenter = target as OtpPresenter
                (otpPresenter.d as OtpView).hideContent()
                (otpPresenter.d as OtpView).clearInput()
            }
            13 -> {
                val passwordPresenter = target as PasswordPresenter
                (passwordPresenter.d as PasswordView).hideContent()
                (passwordPresenter.d as PasswordView).showLoading()
            }
            else -> {
                val presenter = target as PasswordChangePresenter2
                (presenter.d as SupportView).onActionCompleted()
            }
        }
    }

    override fun test(o: Any?): Boolean {
        val validator = target as y2.a_2
        val calendar = o as Calendar
        // A date is accepted only when it is not in the validator's set.
        return !validator.b.A.contains(calendar)
    }
}
