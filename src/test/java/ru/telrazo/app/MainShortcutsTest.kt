package ru.telrazo.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.stub.StubServer
import java.time.Duration

/** Main screen extras of a signed-in subscriber: aside banners (open, hide for good), social links, the shortcuts. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainShortcutsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = TestStub.fresh()
        app.packageName  // the application is created before its component is asked for
        server.edit { auth.accessTokens["tok-79001234567"] = "79001234567" }
        (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences().apply { putString("USER_PHONE", "79001234567"); putString("USER_AUTH_TOKEN", "tok-79001234567") }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        settle { shadowOf(app).nextStartedActivity != null }
        repeat(30) { idle() }
    }

    private fun idle() { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }

    private fun settle(until: () -> Boolean) { repeat(300) { if (until()) return; idle() } }

    private fun Activity.mainFragment() = (this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as MainFragment

    private fun ViewGroup.texts() = (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }

    private fun ViewGroup.tap(text: String) = (0 until childCount).map { getChildAt(it) }.first { (it as? TextView)?.text == text }.performClick()

    @Test fun eachShortcutOpensItsScreenAndIsDisabledUntilTheUserComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        settle { main.mainFragment().shortcutsView != null }
        val activities = mapOf(
            R.id.tvMainServices to "SettingsTabActivity:1", R.id.tvMainRoaming to "SettingsTabActivity:2",
            R.id.tvMainSettings to "SettingsTabActivity:3", R.id.tvMainFaq to "FaqActivity:0",
            R.id.tvMainNews to "NewsAndPromotionsActivity:0", R.id.tvMainMap to "MapActivity:0",
            R.id.tvMainPromoCode to "PromoCodeActivity:0", R.id.tvMainContacts to "ContactsActivity:0",
        )
        for ((id, target) in activities) {
            val shortcut = main.findViewById<View>(id)!!
            shortcut.performClick()
            assertFalse(shortcut.isEnabled)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(target, started.component!!.shortClassName.substringAfterLast('.') + ":" + started.getIntExtra("PAGE_INDEX", 0))
            controller.pause().resume()
            assertTrue(shortcut.isEnabled)
        }
        main.mainFragment().chatBinding!!.cardView.performClick()
        assertEquals("ChatActivity", shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))

        // History and premium numbers are destinations of the main graph.
        val nav = NavHostFragment.findNavController(main.mainFragment())
        main.findViewById<View>(R.id.tvMainHistory)!!.performClick()
        idle()
        assertEquals(R.id.syviDorMainFragment, nav.currentDestination!!.id)
        nav.popBackStack(); idle()
        main.findViewById<View>(R.id.tvMainPremiumNumbers)!!.performClick()
        idle()
        assertEquals(R.id.quameNexMainFragment, nav.currentDestination!!.id)
    }
}
