package ru.telrazo.app.mnp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import org.junit.Assert.assertEquals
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
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.ui.mnp.MNPActivity
import ru.telrazo.app.ui.mnp.mainsteps.EnterDateMNPFragment
import ru.telrazo.stub.MnpRecord
import ru.telrazo.stub.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** Number porting against the stub: the porting sign-in, the porting steps, the main screen's status card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MnpTest {
    private lateinit var server: StubServer

    @Before fun start() { server = TestStub.fresh() }

    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        }
    }

    /** A session the stub issued for 79001234567, stored as the sign-in stores it, the network stack up. */
    private fun signedIn() {
        server.edit { auth.accessTokens["tok-79001234567"] = "79001234567" }
        (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences().apply { putString("USER_PHONE", "79001234567"); putString("USER_AUTH_TOKEN", "tok-79001234567") }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        repeat(30) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }
    }

    @Test fun portingSignInWithTheSmsPassword() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Not made visible: the screens' keyboard listeners set a text on every layout, which a paused looper never gets past.
        val phone = Robolectric.buildActivity(EnterPhoneNumberMNPActivity::class.java).create().start().resume().get()
        phone.findViewById<EditText>(R.id.etPhoneNumber)!!.setText("9001234567")
        phone.findViewById<CheckBox>(R.id.cbAcceptOffer)!!.isChecked = true
        phone.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { app.peekNextStartedActivity()?.component?.className == EnterSmsPasswordMNPActivity::class.java.name }
        app.nextStartedActivity
        assertEquals("123456", server.edit { otp.sent["79001234567"] })

        val sms = Robolectric.buildActivity(EnterSmsPasswordMNPActivity::class.java).create().start().resume().get()
        sms.findViewById<EditText>(R.id.editTextPassword)!!.setText("123456")
        sms.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { app.peekNextStartedActivity()?.component?.className == MNPActivity::class.java.name }
        assertEquals(MNPActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals(true, server.edit { auth.accessTokens.containsValue("79001234567") })
    }

    @Test fun portingStepsFromTheNumberToStarted() {
        signedIn()
        val act = Robolectric.buildActivity(MNPActivity::class.java).setup().get()
        fun current(): Fragment? = (act as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mnpNavHost)
            ?.childFragmentManager?.primaryNavigationFragment
        fun state() = server.edit { mnp.records["79001234567"]?.state }
        act.findViewById<EditText>(R.id.editTextPhone)!!.setText("9161234567")
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { act.findViewById<View>(R.id.editTextPassword) != null }
        assertEquals("79161234567", server.edit { mnp.records["79001234567"]!!.transferPhone })

        act.findViewById<EditText>(R.id.editTextPassword)!!.setText("5678")
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { current() is EnterDateMNPFragment }
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 10) }  // the day the user taps
        (current() as EnterDateMNPFragment).stepListener.sendConfirmMNP(0, SimpleDateFormat("dd.MM.yyyy").format(day.time))
        settle { act.findViewById<View>(R.id.textAgreement) != null }
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { act.findViewById<View>(R.id.editTextCode) != null && state() == "signing" }
        act.findViewById<EditText>(R.id.editTextCode)!!.setText("5678")
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { state() == "started" }
        assertEquals("started", state())
    }

    @Test fun statusCardCancelCancelsThePorting() {
        server.edit { mnp.records["79001234567"] = MnpRecord(7, "79161234567", "started", "24.12.2026") }
        signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun title() = main.findViewById<TextView>(R.id.tvMnpTitle)?.text?.toString()
        settle { (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)?.childFragmentManager?.primaryNavigationFragment is MainFragment }
        val fragment = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment
        fragment.requireBinding().refreshLayout.onRefreshListener!!.invoke()  // the pull that loads the status
        settle { title() == "Перенос номера начат" }
        assertEquals("Перенос номера начат", title())

        (main.findViewById<ViewGroup>(R.id.vgMnpButtons)!!.getChildAt(0) as Button).performClick()
        settle { title() == "Перенос номера отменён" }
        assertEquals("cancelled", server.edit { mnp.records["79001234567"]!!.state })
        assertEquals("Перенос номера отменён", title())
    }
}
