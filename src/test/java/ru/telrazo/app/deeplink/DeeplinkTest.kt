/*
 * Checks links from outside through DeeplinkActivity against the shared stub. The first test
 * follows a link while signed out. The login popup leads into the tutorial and the link is held as
 * pending. After sign-in the main screen restarts DeeplinkActivity with it, and that screen then
 * opens the link's target with fromDeeplink set. The second test compares, link by link, which
 * handler of each dispatcher claims it first, with and without the scheme. It also checks that
 * unknown links are claimed by none.
 */
package ru.telrazo.app.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.AppHolder
import app.deeplink.DeeplinkDispatcher
import app.deeplink.popup.DeeplinkLoginPopup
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
import ru.telrazo.app.TestUi
import ru.telrazo.app.activities.DeeplinkActivity
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.activities.QuameNexActivity
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.stub.StubServer

/** Links from outside through DeeplinkActivity, against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeeplinkTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current test's application from RuntimeEnvironment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = TestStub.fresh()
        app.packageName  // the application is created before its component is asked for
    }

    /**
     * An explicit ACTION_VIEW intent with the link as data, as the system would deliver it to
     * DeeplinkActivity.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeeplinkActivity::class.java)

    /** The started activities up to the first one of [name] (null when none was started). */
    private fun started(name: String): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == name }

    @Test fun signedOutPremiumNumbersLinkAsksToSignInAndOpensThemWhenSignInEnds() {
        val link = "telrazo://premium-numbers"
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view(link)).setup().get()
        // btnPositive on the popup accepts signing in.
        TestUi.settle { TestUi.find<DeeplinkLoginPopup>(deeplink)?.view != null }
        TestUi.find<DeeplinkLoginPopup>(deeplink)!!.requireView().findViewById<View>(R.id.btnPositive)!!.performClick()
        TestUi.idle()
        assertTrue(started(TutorialActivity::class.java.name) != null)  // the start flow, the link kept for later

        TestUi.signIn(server, "79001234567")
        AppHolder.scope.setStartType("FREE_ENTER")  // as the sign-in stores it when no PIN is set
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting the main screen after sign-in started DeeplinkActivity again with the held
        // link.
        val pending = started(DeeplinkActivity::class.java.name)!!
        assertEquals(link, pending.dataString)
        assertEquals("", AppHolder.scope.takePendingDeeplink())  // opened once

        // The pending intent is replayed in DeeplinkActivity, now with a signed-in user.
        Robolectric.buildActivity(DeeplinkActivity::class.java, pending).setup()
        assertTrue(started(QuameNexActivity::class.java.name)!!.getBooleanExtra("fromDeeplink", false))
    }

    /** Which handler claims a link, in the in-app dispatcher (BaseActivity) and in DeeplinkActivity's. */
    @Test fun linksReachTheirHandlersWithOrWithoutTheSchemeAndUnknownOnesNone() {
        // The activities are built but not set up; getModules returns each one's dispatcher.
        val inApp = Robolectric.buildActivity(MainActivity::class.java).get().getModules()
        val own = Robolectric.buildActivity(DeeplinkActivity::class.java).get().getModules()
        // Returns the simple class name of the first handler whose matches accepts the link, so
        // handler order decides when several match; null when none does.
        fun DeeplinkDispatcher.claimer(link: String) = handlers.firstOrNull { it.matches(link) }?.javaClass?.simpleName
        val links = listOf("//promotion-details?id=summer-internet", "//roaming", "//top-up", "//activate-promocode?code=A1",
            "//mnp", "//order-sim", "//premium-numbers")
        val inAppHandlers = listOf("PromoDetailsDeeplinkHandler", "RoamingDeeplinkHandler", "BaseTopUpDeeplinkHandler",
            "PromoCodeDeeplinkHandler", "MnpDeeplinkHandler", "NorlaTorDeeplinkHandler", "BaseDeeplinkHandler")
        val ownHandlers = listOf("PromoDetailsPendingDeeplinkHandler", "RoamingPendingDeeplinkHandler", "TopUpDeeplinkHandler",
            "PromoCodePendingDeeplinkHandler", "ClosingDeeplinkHandler", "FinishingDeeplinkHandler", "ActivityDeeplinkHandler")
        // Every link is tried with the "telrazo:" prefix and without it, and both forms must reach
        // the same handlers.
        for (scheme in listOf("telrazo:", "")) {
            assertEquals(inAppHandlers, links.map { inApp.claimer(scheme + it) })
            assertEquals(ownHandlers, links.map { own.claimer(scheme + it) })
        }
        // web links open in the browser in the app only; other links have no handler
        assertEquals("WebLinkDeeplinkHandler", inApp.claimer("https://telrazo.ru/roaming"))
        assertEquals(null, own.claimer("https://telrazo.ru/roaming"))
        assertEquals(null, inApp.claimer("telrazo://no-such-screen"))
        // dispatch reports false when no handler takes the link, for an unknown link and for null
        // alike.
        assertFalse(own.dispatch("telrazo://no-such-screen"))
        assertFalse(own.dispatch(null))
    }
}
