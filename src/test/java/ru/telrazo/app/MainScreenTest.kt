/*
 * Runs a signed-in subscriber's main screen under Robolectric against the stub server. The stub
 * first registers the session, then the phone and token go into the app's preferences. The
 * launcher is started before MainActivity so the network stack exists and has read the token. The
 * test checks the name, number and balance, expands the wallet details, then lowers the stub's
 * balance. It invokes the refresh listener and waits for the reloaded balance and the top-up
 * warning.
 */
package ru.telrazo.app

import android.app.Activity
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.stub.StubServer
import java.time.Duration

/** Main screen of a signed-in subscriber against the stub: name, number, balance, wallets, refresh, top-up warning. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
        server.edit { auth.accessTokens["tok-79001234567"] = "79001234567" }  // a session the stub issued
    }

    /**
     * Polls up to 300 times, each with a 30 ms sleep and 30 ms of main-looper time, so stub
     * answers from other threads get delivered. It returns quietly on timeout, so the asserts
     * after it report the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        }
    }

    /**
     * Views are looked up by resource name at runtime; an unknown name gives id 0 and fails at the
     * !!.
     */
    private fun Activity.text(name: String) =
        findViewById<TextView>(resources.getIdentifier(name, "id", packageName))!!.text.toString()

    @Test fun signedInSubscriberSeesAccountSummaryAndRefreshedBalance() {
        val app = RuntimeEnvironment.getApplication()
        // What the sign-in stores (PasswordLoginSuccessHandler): the phone and the stub's token for it.
        (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences().apply { putString("USER_PHONE", "79001234567"); putString("USER_AUTH_TOKEN", "tok-79001234567") }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        settle { shadowOf(app).nextStartedActivity != null }  // its network stack (token interceptor) is up
        repeat(30) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }  // and has read the token

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { listOf("tvBalance", "phoneNumber", "textViewUserName").all { main.text(it).isNotEmpty() } }
        assertEquals("Иван Петров", main.text("textViewUserName"))
        assertEquals("79001234567", main.text("phoneNumber"))
        assertEquals("400 ₽", main.text("tvBalance"))

        main.findViewById<View>(R.id.ivBalanceArrow)!!.performClick()
        val wallets = main.findViewById<android.view.ViewGroup>(R.id.vgBalanceDetails)!!
        assertEquals(View.VISIBLE, wallets.visibility)
        assertEquals("Основной счёт: 350 ₽", (wallets.getChildAt(0) as TextView).text.toString())

        // The balance falls below the monthly price (300): the pull reloads it and the top-up warning shows max(150, 100).
        server.edit { subscribers.first { it.phone == "79001234567" }.balance = 100.0 }
        val fragment = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment
        // Calling the listener directly starts the reload without a swipe gesture.
        fragment.requireBinding().refreshLayout.onRefreshListener!!.invoke()
        // The balance and the warning may update on separate passes, so the test waits for both
        // together.
        settle { main.text("tvBalance") == "150 ₽" && main.findViewById<View>(R.id.tvTopUpWarning)?.visibility == View.VISIBLE }
        assertEquals("150 ₽", main.text("tvBalance"))
        assertTrue(main.text("tvTopUpWarning").contains("на 150 ₽"))
    }
}
