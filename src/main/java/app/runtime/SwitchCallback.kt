package app.runtime

import android.widget.TextView
import app.action.Action
import app.dashboard.DashboardPresenter
import app.dashboard.PurchaseHistoryPresenter
import app.deeplink.popup.LogoutPresenter
import app.delay.Delay
import app.di.root.ComponentRoot
import app.holder.PresenterHolder
import app.offers.OffersPresenter
import app.schedule.Schedule
import app.signout.SignOutPresenter
import app.timing.Timing
import app.verify.DeliveryCodePresenter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

// One callback object shared by several call sites; kind selects the behaviour.
class SwitchCallback(
    val kind: Int,
    val target: Any
) : m0.e_2.b_2,
    p4.a_2.a_3,
    o4.q_2.c_2,
    io.sentry.q1_2,
    Action,
    Delay.Callback,
    Timing.Listener,
    Schedule.Entry {

    /**
     * Used only when target is an o4.c_2; any other target fails with ClassCastException here.
     */
    override fun execute(): Any? = (target as o4.c_2).g()

    /**
     * Kind 6 stores event.d into an AtomicReference; every other kind writes event.b into a
     * Ref.ObjectRef, so target must match the kind.
     */
    override fun d(event: io.sentry.p1_2) {
        when (kind) {
            6 -> (target as AtomicReference<Any?>).set(event.d)
            else -> (target as Ref.ObjectRef<Any?>).element = event.b
        }
    }

    override fun f(): Any? = (target as o4.v_2).writableDatabase

    /**
     * Takes a fresh Calendar, lets z2.b_2.b adjust it, then hands it with the holder's date to
     * z2.c_2.a to fill the holder's TextView.
     */
    fun bindDate(viewHolder: Any?) {
        val adapter = target as y2.a_2
        val holder = viewHolder as z2.e_2

        val date = holder.b

        val calendar = Calendar.getInstance()
        z2.b_2.b(calendar)

        z2.c_2.a(date, calendar, holder.a as TextView, adapter.b)
    }

    fun sendLog(type: Class<*>, exception: Any?) {
        c.a0_2.g0(target as io.sentry.e0_2, type, exception)
    }

    /**
     * Dismisses the dialog held as target; target must be that dialog type or the cast throws.
     */
    override fun onCancel() {
        val confirmDialog = target as androidx.fragment.app.m_2.b_2
        confirmDialog.a()
    }

    /**
     * Each kind expects a different presenter type as target; a mismatched pair throws
     * ClassCastException rather than falling through.
     */
    override fun run() {
        when (kind) {
            9 -> {
                val presenter = target as PresenterHolder
                presenter.viewState.hideProgress()
                presenter.viewState.showNext()
            }
            11 -> {
                val manager = target as SignOutPresenter

                // The session is cleared before navigating to login, so the login screen never
                // sees the old session.
                manager.sessionStore.clear()

                manager.view.hideProgress()
                manager.view.openLogin()

                // Drop every cached DI component
                val appComponentHolder = ComponentRoot.holder()
                // Nulling the root holder first still leaves child holders reachable through it,
                // so each one below is cleared in turn.
                appComponentHolder.appComponent = null

                val internalComponentHolder = appComponentHolder.internalHolder()
                internalComponentHolder.component = null

                val mainComponentHolder = appComponentHolder.mainHolder()
                mainComponentHolder.component = null

                val mainScreenComponentHolder = mainComponentHolder.mainScreenHolder()
                mainScreenComponentHolder.component = null

                val appComponentHolder2 = appComponentHolder.featureHolder()
                appComponentHolder2.component = null

                // keyHolder is read through value, so it may be created at this point only to have
                // its component nulled.
                val keyComponentHolder = appComponentHolder2.keyHolder.value
                keyComponentHolder.component = null

                val lockComponentHolder = appComponentHolder2.lockHolder()
                lockComponentHolder.component = null

                // The lock screen holder hangs off the lock holder, so it is cleared after its
                // parent's component.
                val lockScreenComponentHolder = lockComponentHolder.lockScreenHolder.value
                lockScreenComponentHolder.component = null

                appComponentHolder2.accountHolder.value.component = null
                appComponentHolder2.balanceHolder.value.component = null
                appComponentHolder2.servicesHolder.value.component = null
                appComponentHolder2.tariffHolder.value.component = null
                appComponentHolder2.paymentsHolder.value.component = null
                appComponentHolder2.historyHolder.value.component = null
                appComponentHolder2.supportHolder.value.component = null
                appComponentHolder2.settingsHolder.value.component = null
                appComponentHolder2.offersHolder.value.component = null
                appComponentHolder2.notificationsHolder.value.component = null
                appComponentHolder2.profileHolder().component = null
                appComponentHolder2.documentsHolder.value.component = null
            }
            12 -> {
                val presenter = target as DashboardPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openHome()
            }
            13 -> {
                val presenter = target as PurchaseHistoryPresenter
                presenter.viewState.openHistory()
            }
            15 -> {
                val presenter = target as OffersPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openOffers()
            }
            16 -> {
                val presenter = target as DeliveryCodePresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openNextStep()
            }
            else -> {
                val presenter = target as LogoutPresenter
                presenter.view.hideProgress()
                presenter.view.openDelivery(presenter.deliveryData)
            }
        }
    }
}
