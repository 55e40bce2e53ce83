package handlers

import android.os.Bundle
import android.widget.TextView
import app.dashboard.DashboardPresenter
import app.syviDor.sendDetails.SendDetailsPresenter
import app.promotions.PromoPagingSource.Callbacks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.f0_2
import app.services.AppComponentHolder
import io.sentry.a3_2
import io.sentry.p1_2
import io.sentry.q1_2
import io.sentry.s2_2
import java.io.IOException
import java.util.Calendar
import personaldata.SettingsViewModel
import ru.telrazo.core_ui.view.progress.page.ProgressPageIndicatorView
import u5.Task
import util.LogUtils

/**
 * One class serves many single-method interfaces. kind picks the behaviour, and target is cast to
 * the type that behaviour expects. A mismatched kind and target pair fails with
 * ClassCastException.
 */
class ViewHolderListener(
    val kind: Int,
    val target: Any
) : t2.c_2, s0.d_2, u5.e_2, u5.a_2, q1_2, io.sentry.util.b_2.a_2,
    y9.c_2.i_2, ca.a_2, Callbacks, ProgressPageIndicatorView.NextPageListener {

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val view = target as TextView
                (o as z2.e_2).a = view
            }
            else -> {
                // Any kind other than 0 expects a sentry transport target. o.b() runs before the
                // debug log line.
                target as io.sentry.transport.b_2.b_3
                o as io.sentry.hints.f_2
                o.b()
                target.`this$0`.c_4.logger.f(s2_2.DEBUG, "Disk flush envelope fired")
            }
        }
    }

    @Throws(IOException::class)
    override fun b(task: Task<*>): Any {
        // A missing result bundle is reported the same way as a response with no error field.
        val bundle = task.j() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id is checked before unregistered, and the error field is read only when
        // both are absent. RST becomes INSTANCE_ID_RESET; any other error text becomes the
        // exception message.
        return bundle.getString("registration_id") ?: bundle.getString("unregistered")
        ?: when (val error = bundle.getString("error")) {
            "RST" -> throw IOException("INSTANCE_ID_RESET")
            null -> {
                // The Throwable records the call stack for the unexpected-response log.
                LogUtils.log("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            else -> throw IOException(error)
        }
    }

    override fun d(event: p1_2) {
        target as a3_2
        // Locking on event.n keeps the identity check and a() atomic with respect to other code
        // holding that lock.
        synchronized(event.n) {
            if (event.b === target) event.a()
        }
    }

    override fun onSuccess(o: Any?) {
        target as FirebaseMessaging
        o as f0_2
        if (target.e() && o.h.a() != null) {
            // g is read under o's monitor, and h(0L) is called only when g is false.
            val scheduled = synchronized(o) { o.g }
            if (!scheduled) o.h(0L)
        }
    }

    override fun run() {
        when (kind) {
            11 -> {
                with (target as DashboardPresenter) {
                    view.hideContent()
                    view.showRefreshing()
                }
            }
            12 -> {
                with (target as SendDetailsPresenter) {
                    view.hideContent()
                    view.showLoading()
                }
            }
            else -> {
                with (target as SettingsViewModel) {
                    // Crypto state is cleared before the UI reset. Then every component held below
                    // is set to null, so none from before the reset stays reachable through these
                    // holders.
                    cryptoManager.clear()
                    view.hideContent()
                    view.onReset()

                    with (AppComponentHolder.get()) {
                        component = null
                        coreHolder.component = null
                        with (userHolder) {
                            component = null
                            default.component = null
                        }
                        with (featureHolder) {
                            component = null
                            firstComponent.value.component = null
                            with (secondComponent) {
                                component = null
                                // secondComponent also keeps partner operations, which are cleared
                                // with its component.
                                partnersComponent.value.operations = null
                            }
                            thirdComponent.value.component = null
                            fourthComponent.value.component = null
                            fifthComponent.value.component = null
                            sixthComponent.value.component = null
                            seventhComponent.value.component = null
                            eighthComponent.value.component = null
                            ninthComponent.value.component = null
                            tenthComponent.value.component = null
                            eleventhComponent.value.component = null
                            twelfthComponent.value.component = null
                            // thirteenthComponent is read directly rather than through .value like
                            // the others.
                            thirteenthComponent.component = null
                            fourteenthComponent.value.component = null
                        }
                    }
                }
            }
        }
    }

    override fun test(o: Any?) = when (kind) {
        // kind 1 is true when o's b is contained in target's A.
        1 -> (target as z2.a_2).A.contains((o as z2.e_2).b)
        else -> {
            val calendar = target as Calendar
            (o as w2.e_2).a.equals(calendar)
            false
        }
    }
}
