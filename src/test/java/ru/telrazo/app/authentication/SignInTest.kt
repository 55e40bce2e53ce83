/*
 * Covers password sign-in and token renewal against the freshly loaded stub. The first test drives
 * AuthActivity through a wrong and then the right password, and checks the stored access token is
 * one the stub issued for the number. It then revokes the tokens at the stub and checks that the
 * failed renewal clears the session. The second test calls the main OkHttp client's authenticator
 * from two threads at once with the same 401 response and counts the renewal requests in the
 * stub's log.
 */
package ru.telrazo.app.authentication

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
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
import ru.telrazo.app.R
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment
import ru.telrazo.app.authentication.pinCode.dialogs.PinCodePropositionBottomSheet
import ru.telrazo.data.exseptions.SessionExpiredException
import ru.telrazo.app.TestStub
import ru.telrazo.stub.StubServer
import ru.telrazo.stub.revokeTokens
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** Sign-in by phone and password in AuthActivity against the stub: a wrong password, the right one, then the session the stub revokes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
    }

    /**
     * Depth-first list of every fragment, parents before children, so the password screen inside a
     * navigation host is found.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Up to 400 rounds of 25 ms looper time plus a 25 ms sleep; the first non-null value ends the
     * wait, otherwise it fails naming what was awaited.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /** The confirm button ignores taps within 750 ms (of the clock, which Robolectric fakes) of the last one. */
    private fun pastDebounce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(800)
    }

    @Test fun wrongPasswordShowsTheServerTextRightOneSignsInRevokedSessionEnds() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etPhoneNumber)!!.setText("9001234567")
        activity.findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Waits for the fragment's view, which is non-null once the password screen has been
        // created.
        val screen = waitFor("password screen") { fragments(activity.supportFragmentManager).filterIsInstance<AuthEnterPasswordFragment>().firstOrNull()?.view }
        screen.findViewById<EditText>(R.id.etPassword)!!.setText("Wrong123")
        // Each confirm tap is preceded by pastDebounce; otherwise the second tap would fall inside
        // the window after the first.
        pastDebounce()
        screen.findViewById<View>(R.id.btnConfirm)!!.performClick()
        val shown = waitFor("error text") { screen.findViewById<TextView>(R.id.tvError)!!.takeIf { it.isShown } }
        assertEquals("Неверный номер телефона или пароль", shown.text.toString())

        screen.findViewById<EditText>(R.id.etPassword)!!.setText("Qwerty12")
        pastDebounce()
        screen.findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitFor("PIN proposition") { fragments(activity.supportFragmentManager).firstOrNull { it is PinCodePropositionBottomSheet } }
        val prefs = AppComponentHolder.get().appComponent.getPreferences()
        // orEmpty avoids a null key, so a missing token fails the equality instead of throwing.
        assertEquals("79001234567", server.edit { auth.accessTokens[prefs.getString("USER_AUTH_TOKEN").orEmpty()] })

        // The stub ends the session: an authenticated call fails (renewal refused too) and the session is cleared.
        server.revokeTokens("79001234567")
        val presenter = fragments(activity.supportFragmentManager).filterIsInstance<AuthEnterPasswordFragment>().first().viewModel
        // The renewal's blocking result is the error itself, which is checked for
        // SessionExpiredException and then handed to handleError by hand, since no screen request
        // is running.
        val error = presenter.interactor.refreshToken().blockingGet()
        assertTrue(error is SessionExpiredException)
        presenter.handleError(error!!)
        assertTrue(prefs.getString("USER_AUTH_TOKEN").isNullOrEmpty())
        assertEquals("TUTORIAL", prefs.getString("ENTER_TYPE"))
    }

    /** Two calls refused at once for the same access token: the main client's authenticator renews it once, both repeat with the new one. */
    @Test fun twoRefusalsOfOneTokenRenewItOnce() {
        val phone = "79001234567"
        // Called for its side effect: with lazy loading on, this creates the application before
        // the DI graph is read.
        RuntimeEnvironment.getApplication()
        // The stub and the app's preferences hold the same pair, so the authenticator renews with
        // "r0".
        server.edit { auth.accessTokens["a0"] = phone; auth.refreshTokens["r0"] = phone }
        val graph = AppComponentHolder.get().appComponent as AppComponentImpl
        graph.getPreferences().apply { putString("USER_AUTH_TOKEN", "a0"); putString("REFRESH_TOKEN", "r0") }
        val renewals = mutableListOf<String>()
        // The log callback may run on other threads, so additions to renewals are synchronized.
        server.log = { if (it.contains("refresh-access-token")) synchronized(renewals) { renewals += it } }
        val authenticator = graph.okHttpClientProvider.get().authenticator
        // A fabricated 401 for an authenticated call carrying "a0"; no request is sent, and
        // authenticate receives it with a null route.
        val refused = Response.Builder().code(401).message("Unauthorized").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url(server.url + "/api/v1/personal/subscription-details/").header("Authorization", "a0").build()).build()
        // The latch releases both workers together so their authenticate calls overlap.
        val go = CountDownLatch(1)
        val pool = Executors.newFixedThreadPool(2)
        val repeated = List(2) { pool.submit<Request?> { go.await(); authenticator.authenticate(null, refused) } }
        go.countDown()
        // Each future yields the retried request, or null if the authenticator gave up; only its
        // Authorization header is compared.
        val tokens = repeated.map { it.get()?.header("Authorization") }
        // The server object is shared across test classes, so the log is set back to printing.
        pool.shutdown(); server.log = { println(it) }

        // Only one refresh request reached the stub, and both retries carry the token now stored,
        // which the stub maps to the phone.
        assertEquals(1, renewals.size)
        val renewed = graph.getPreferences().getString("USER_AUTH_TOKEN")
        assertEquals(listOf(renewed, renewed), tokens)
        assertEquals(phone, server.edit { auth.accessTokens[renewed] })
    }
}
