/*
 * Drives a signed-in subscriber's operations history under Robolectric against the stub, checking
 * both the rows shown and the request lines the app sent. start seeds an access token for the
 * phone and collects every line the stub logs into requests. openHistory writes the same phone and
 * token into the app's preferences, runs the launcher, builds MainActivity and taps the history
 * shortcut. top, list and texts read the fragment on top of the nav host and the rows currently
 * laid out. pickInCalendar works the calendar sheet that both tests use to set a period.
 */
package ru.telrazo.app.history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.syviDor.main.SyviDorMainFragment
import ru.telrazo.app.views.date_picker_view.DatePickerView
import ru.telrazo.stub.StubServer
import ru.telrazo.stub.addOperation
import java.time.Duration
import java.time.LocalDate

/** Operations history of a signed-in subscriber, opened the way the main screen's history shortcut opens it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OperationsHistoryTest {
    private lateinit var server: StubServer
    /**
     * Filled by server.log. The assertions look for substrings such as start=45, so neither the
     * order nor the number of requests matters.
     */
    private val requests = mutableListOf<String>()

    @Before fun start() {
        server = TestStub.fresh()
        // The token the stub accepts for 79001234567. openHistory stores the same phone and token
        // so the app's requests carry them.
        server.edit { auth.accessTokens["tok-79001234567"] = "79001234567" }
        server.log = { requests += it; println(it) }
    }

    /**
     * Polls up to 300 times, each time a 30 ms real sleep plus 30 ms of main-looper time, so at
     * most about 9 s of each. On timeout it returns quietly and leaves the next assertion to
     * report the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            // The real sleep lets work on other threads progress. idleFor then runs what that work
            // posted to the main looper.
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        }
    }

    private lateinit var activity: FragmentActivity
    /**
     * The current screen is the last fragment in the nav host's child manager. The !! fails if the
     * host is not attached yet.
     */
    private fun top(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
        .childFragmentManager.fragments.last()
    private fun list() = activity.findViewById<RecyclerView>(R.id.rvSyviDor)!!
    /**
     * mapNotNull skips laid-out rows that lack the view, so positions in the result need not match
     * adapter positions.
     */
    private fun texts(id: Int) = (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** Signed in (the prefs the sign-in stores), main screen, then its history shortcut. */
    private fun openHistory(): SyviDorMainFragment {
        RuntimeEnvironment.getApplication()  // the lazy application is created before the DI graph is asked
        // The preferences come from the concrete AppComponentImpl, so the cast fails if another
        // component is installed.
        val prefs = (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences()
        prefs.putString("USER_PHONE", "79001234567"); prefs.putString("USER_AUTH_TOKEN", "tok-79001234567")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // The launcher's started activity is taken off the queue. The test then builds
        // MainActivity itself rather than from that intent.
        settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        // About 900 ms of extra real and looper time for work the launcher left running.
        repeat(30) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        settle { top().isResumed }
        activity.findViewById<View>(R.id.tvMainHistory)!!.performClick()  // the main screen's history shortcut
        // More than one child means at least one record besides the first row, so the list has
        // loaded.
        settle { top() is SyviDorMainFragment && list().isShown && list().childCount > 1 }
        return top() as SyviDorMainFragment
    }

    /** Picks a period in the calendar sheet the way a user does: the dates, then "choose". */
    private fun pickInCalendar(start: LocalDate, end: LocalDate) {
        // The sheet is recognised by its class name, and its view is awaited before use.
        settle { top().javaClass.simpleName == "SyviDorCalendarBottomSheet" && top().view != null }
        val sheet = top().requireView()
        sheet.findViewById<DatePickerView>(R.id.vCalendar)!!.selectPeriod(start, end)
        sheet.findViewById<View>(R.id.btnChoose)!!.performClick()
        // Runs what the choose button posted, so the period is applied before the caller starts
        // waiting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun historyShowsTheStubRecordsPagedAndByPeriod() {
        server.addOperation("79001234567", "Пополнение", "balance", 300.0, credit = true)  // a top-up made in the app
        openHistory()
        // The added operation must be the first row, with its sum shown to two decimals: 300.0 as
        // 300.00.
        assertEquals("Пополнение баланса", texts(R.id.tvTitle).first())
        assertEquals("300.00", texts(R.id.tvSum).first())
        // The first page is requested from offset 0.
        assertTrue(requests.any { "get-purchase-history/" in it && "start=0" in it })

        // Scrolling to the end of the first page (45 records) loads the next one.
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        // 58 rows: the details row, the first page's 45 records and the second page's 12, making
        // 57 records.
        settle { list().adapter!!.itemCount == 58 }
        assertEquals(58, list().adapter!!.itemCount)  // the details item and 57 records
        assertTrue(requests.any { "get-purchase-history/" in it && "start=45" in it })

        // A custom period from the calendar: March 2026 has a charge, a top-up and a package.
        activity.findViewById<RecyclerView>(R.id.rvPeriodFilter)!!.getChildAt(1).performClick()
        pickInCalendar(LocalDate.of(2026, 3, 1), LocalDate.of(2026, 3, 31))
        // Four rows: the details row and the three March operations.
        settle { list().adapter!!.itemCount == 4 }
        assertEquals(listOf("5 ГБ", "Пополнение баланса", "Базовый"), texts(R.id.tvTitle))
        // The picked period reaches the server as purchasedOnStart and purchasedOnEnd in ISO form.
        assertTrue(requests.any { "purchasedOnStart=2026-03-01&purchasedOnEnd=2026-03-31" in it })

        // February 2026 has no operations: the screen says so.
        Thread.sleep(800)
        activity.findViewById<RecyclerView>(R.id.rvPeriodFilter)!!.getChildAt(1).performClick()
        pickInCalendar(LocalDate.of(2026, 2, 1), LocalDate.of(2026, 2, 28))
        // The empty-state view is looked up from the list's root view, so it is found anywhere in
        // the same window.
        val notFound = activity.findViewById<View>(R.id.rvSyviDor)!!.rootView.findViewById<View>(R.id.tvOperationsNotFound)!!
        settle { notFound.isShown }
        assertTrue(notFound.isShown)
    }

    @Test fun statementForAPeriodGoesToTheStubAndARefusalShowsItsText() {
        openHistory()
        list().getChildAt(0).performClick()  // "download details"
        settle { top().javaClass.simpleName == "SyviDorSendDetailsFragment" && top().view != null }
        val send = top().requireView()
        val period = send.findViewById<TextView>(R.id.tvPeriod)!!
        val button = send.findViewById<View>(R.id.btnSend)!!
        assertFalse(button.isEnabled)  // the whole period is longer than 90 days: cleared

        period.performClick()
        // A 31-day period, inside the 90-day limit that cleared the default period, so it is kept.
        pickInCalendar(LocalDate.of(2026, 3, 1), LocalDate.of(2026, 3, 31))
        // The period text is dd.MM.yyyy at both ends, joined by an en dash.
        settle { top().javaClass.simpleName == "SyviDorSendDetailsFragment" && period.text.toString() == "01.03.2026 – 31.03.2026" }
        assertEquals("01.03.2026 – 31.03.2026", period.text.toString())
        // The checked switch must select pdf, as the stub's report format shows below.
        send.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.formatSwitch)!!.isChecked = true
        // The e-mail is typed into the view with id amountInput.
        val email = send.findViewById<TextView>(R.id.amountInput)!!

        email.text = "a@b"
        assertFalse(button.isEnabled)  // not an address
        // The stub refuses this address, and the failure sheet must name it in its title.
        email.text = "x@blocked.ru"
        button.performClick()
        settle { top().javaClass.simpleName == "SyviDorFailureBottomSheet" && top().view != null }
        assertEquals("Не удалось отправить выписку на адрес x@blocked.ru", top().requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // Confirming the failure sheet returns to the send-details form, whose views are used
        // again below.
        top().requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()

        settle { top().javaClass.simpleName == "SyviDorSendDetailsFragment" }
        Thread.sleep(800)
        email.text = "a@b.ru"
        button.performClick()
        settle { top().javaClass.simpleName == "SyviDorSuccessBottomSheet" && top().view != null }
        assertEquals("Детализация отправлена на почту", top().requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // single() also asserts that the refused address left no report in the stub.
        val report = server.edit { history.reports.single() }
        // The report holds the signed-in phone, the ISO period, pdf and the address that
        // succeeded.
        assertEquals(listOf("79001234567", "2026-03-01", "2026-03-31", "pdf", "a@b.ru"), listOf(report.phone, report.start, report.end, report.format, report.email))
    }
}
