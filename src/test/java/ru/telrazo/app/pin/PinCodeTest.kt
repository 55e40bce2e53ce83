package ru.telrazo.app.pin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AppHolder
import app.prefs.EncryptedPrefs
import org.junit.After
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
import pincode.PinCodeFragmentArgs
import ru.telrazo.app.R
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.authentication.pinCode.PinCodeActivity
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.app.mvp.activities.ChooseAuthActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.app.TestStub
import ru.telrazo.stub.StubServer
import java.time.Duration

/** PIN code: creating it, unlocking the app with it at start, choosing how to enter. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PinCodeTest {
    private lateinit var server: StubServer
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        app.run { prefs.edit().clear().commit() }
    }

    @After fun stop() {
        prefs.edit().clear().commit() // the next test class starts without a PIN
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppHolder.scope.preferences

    /**
     * Stores what sign-in leaves. On a phone AppHolder.scope and the graph's Preferences are one file;
     * in this JVM AppHolder.scope keeps the first test's application, so both get the values.
     */
    private fun store(vararg values: Pair<String, String>) {
        EncryptedPrefs(app).run { values.forEach { putString(it.first, it.second) } }
        prefs.edit().apply { values.forEach { putString(it.first, it.second) } }.commit()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next activity the app starts, once the server has answered. */
    private fun nextStarted(): Intent? {
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun Activity.type(pin: String) = pin.forEach { d ->
        views(window.decorView).first { (it as? TextView)?.text?.toString() == d.toString() }.performClick()
        Thread.sleep(60) // the keyboard ignores a key pressed again within 50 ms (wall clock)
        idle(100)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.let { if (it.isShown) it.text.toString() else "" }

    private fun proposition(a: Activity) = ((a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).requireDialog()

    private fun pinScreen(flow: PinCodeFlow): Activity = Robolectric.buildActivity(
        PinCodeActivity::class.java,
        Intent(app, PinCodeActivity::class.java).putExtras(PinCodeFragmentArgs(flow).toBundle())
    ).setup().get()

    @Test fun createsThePinTwiceAfterSignInAndEntersByPin() {
        val screen = pinScreen(PinCodeFlow.CREATE_FROM_AUTH)
        screen.type("1234"); idle(700)
        assertEquals(screen.getString(R.string.pin_code_confirm_new_pin_text), screen.text(R.id.tvText))
        screen.type("1235")
        assertEquals(screen.getString(R.string.pin_code_wrong_confirm_passcode_text), screen.text(R.id.tvError))
        idle(1000)
        assertEquals("", screen.text(R.id.tvError))
        screen.type("1234")
        // the device can use a fingerprint: the biometry proposition; "not now" goes on to the main screen
        proposition(screen).findViewById<View>(R.id.btnNegative)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("1234", prefs.getString("USER_PIN", null))
        assertEquals("ENTER_BY_PIN", prefs.getString("ENTER_TYPE", null))
    }

    /** What sign-in and PIN creation left: the session on both sides, PIN 1234, entry by PIN. */
    private fun signedInWithPin() {
        server.edit { auth.accessTokens["a1"] = phone; auth.refreshTokens["r1"] = phone }
        store("USER_PHONE" to phone, "USER_PASSWORD" to "Qwerty12", "USER_AUTH_TOKEN" to "a1", "REFRESH_TOKEN" to "r1",
            "USER_PIN" to "1234", "ENTER_TYPE" to "ENTER_BY_PIN")
    }

    @Test fun unlocksAtStartWithThePinAndRenewsTheSession() {
        signedInWithPin()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val intent = nextStarted()!!
        assertEquals(PinCodeActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(PinCodeActivity::class.java, intent).setup().get()
        screen.type("0000")
        assertEquals(screen.getString(R.string.pin_code_error_text), screen.text(R.id.tvError))
        assertFalse(AppHolder.scope.isPinEntered)  // opening the screen or a wrong PIN does not unlock the next start
        idle(1000)
        screen.type("1234")
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // the stub renewed the session: r1 used up, a new refresh key for the phone
        assertEquals(listOf(phone), server.edit { auth.refreshTokens.filterKeys { it != "r1" }.values.toList() })
        assertEquals(null, server.edit { auth.refreshTokens["r1"] })
        assertTrue(server.edit { auth.statistics.any { it["phone"] == phone } })
    }

    @Test fun choosesPinOrEntryWithoutAuthentication() {
        val choose = Robolectric.buildActivity(ChooseAuthActivity::class.java).setup().get()
        choose.findViewById<View>(R.id.btnPIN)!!.performClick()
        val pin = nextStarted()!!
        assertEquals(PinCodeActivity::class.java.name, pin.component?.className)
        assertEquals(PinCodeFlow.CREATE_FROM_SETTINGS, PinCodeFragmentArgs.fromBundle(pin.extras!!).flow)
        choose.findViewById<View>(R.id.btnEnterWithoutAuth)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("FREE_ENTER", prefs.getString("ENTER_TYPE", null))
    }
}
