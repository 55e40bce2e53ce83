/*
 * Drives the main screen of a subscriber signed in through TestUi. One test taps each shortcut and
 * checks the activity it starts or the graph destination it opens. Another checks the aside
 * banners and the social links: a closed banner stays hidden after a new activity and a reload,
 * and a tap opens the promotion details. MainFragment is found as the nav host's primary fragment.
 * RecyclerViews are measured and laid out by hand so their rows exist without a window.
 */
package ru.telrazo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.history.PromoAdapter
import androidx.recyclerview.widget.RecyclerView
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
import ru.telrazo.app.TestUi.idle
import ru.telrazo.app.TestUi.settle
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.stub.AsideBanner
import ru.telrazo.stub.StubServer

/** Main screen extras of a signed-in subscriber: aside banners (open, hide for good), social links, the shortcuts. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainShortcutsTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = TestStub.fresh()
        TestUi.signIn(server, "79001234567")
    }

    private fun Activity.mainFragment() = (this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as MainFragment

    /**
     * Only direct TextView children are read; text inside nested groups is skipped.
     */
    private fun ViewGroup.texts() = (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }

    /**
     * Throws NoSuchElementException when no direct child has exactly that text.
     */
    private fun ViewGroup.tap(text: String) = (0 until childCount).map { getChildAt(it) }.first { (it as? TextView)?.text == text }.performClick()

    @Test fun eachShortcutOpensItsScreenAndIsDisabledUntilTheUserComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        settle { main.mainFragment().shortcutsView != null }
        // Each entry is the started activity's simple name and its PAGE_INDEX extra. For example,
        // Services gives "SettingsTabActivity:1", and a missing extra reads as 0.
        val activities = mapOf(
            R.id.tvMainServices to "SettingsTabActivity:1", R.id.tvMainRoaming to "SettingsTabActivity:2",
            R.id.tvMainSettings to "SettingsTabActivity:3", R.id.tvMainFaq to "FaqActivity:0",
            R.id.tvMainNews to "NewsAndPromotionsActivity:0", R.id.tvMainMap to "MapActivity:0",
            R.id.tvMainPromoCode to "PromoCodeActivity:0", R.id.tvMainContacts to "ContactsActivity:0",
        )
        for ((id, target) in activities) {
            val shortcut = main.findViewById<View>(id)!!
            shortcut.performClick()
            // The click leaves the shortcut disabled; the pause and resume below must enable it
            // again before the next one is tapped.
            assertFalse(shortcut.isEnabled)
            val started = shadowOf(app).nextStartedActivity
            // substringAfterLast('.') cuts the short class name down to the simple name, whatever
            // package prefix it carries.
            assertEquals(target, started.component!!.shortClassName.substringAfterLast('.') + ":" + started.getIntExtra("PAGE_INDEX", 0))
            controller.pause().resume()
            assertTrue(shortcut.isEnabled)
        }
        main.mainFragment().chatBinding!!.cardView.performClick()
        assertEquals("ChatActivity", shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))

        // History is a destination of the main graph; premium numbers open QuameNexActivity.
        val nav = NavHostFragment.findNavController(main.mainFragment())
        main.findViewById<View>(R.id.tvMainHistory)!!.performClick()
        idle()
        // History stays inside the main graph, so the check is on the navigation destination, not
        // on a started activity.
        assertEquals(R.id.syviDorMainFragment, nav.currentDestination!!.id)
        // Going back to the main fragment puts the next shortcut back on screen.
        nav.popBackStack(); idle()
        main.findViewById<View>(R.id.tvMainPremiumNumbers)!!.performClick()
        idle()
        assertEquals("QuameNexActivity", shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))

        // The tip shortcut loads the stub's "multicarta" tip onto the tip sheet.
        main.findViewById<View>(R.id.tvMainTip)!!.performClick()
        // The tip is loaded before navigating, so the test waits for the sheet's destination.
        settle { nav.currentDestination!!.id == R.id.tipInfoBottomSheet }
        // The tip sheet is taken to be the last fragment added to the parent manager.
        val sheet = main.mainFragment().parentFragmentManager.fragments.last().requireView()
        assertEquals(server.data.tariff.tips["multicarta"], sheet.findViewById<TextView>(R.id.tvInfo)!!.text.toString())
    }

    private fun Activity.banners() = findViewById<RecyclerView>(R.id.rvMainBanners)!!

    /** The banner in view after a layout pass (the carousel may keep a later copy of a banner in view). */
    private fun Activity.firstBanner(): View? = banners().run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(left, top, left + 1080, top + measuredHeight)
        getChildAt(0)
    }

    /**
     * distinct() drops repeated banner ids, since the carousel's list may hold the same banner
     * more than once.
     */
    private fun Activity.bannerIds() = (banners().adapter as PromoAdapter).currentList.map { it.idForUrl }.distinct()

    @Test fun bannersHideForGoodOpenTheirPromotionAndSocialLinksOpen() {
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Banners and the social card load separately, so the test waits for both.
        settle { main.bannerIds().size == 2 && main.mainFragment().socialBinding!!.root.visibility == View.VISIBLE }
        assertEquals(listOf("summer-internet", "friend-bonus"), main.bannerIds())

        // The operator's active networks only; a tap sends ACTION_VIEW with the stub's link.
        val social = main.mainFragment().socialBinding!!.cardView as ViewGroup
        // Only the last two texts are compared, so any text before the network names does not
        // matter.
        assertEquals(listOf("VK", "Telegram"), social.texts().takeLast(2))
        social.tap("VK")
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://vk.com/telrazo", it.dataString) }

        settle { main.firstBanner() != null }
        main.firstBanner()!!.findViewById<View>(R.id.ivNewsClose)!!.performClick()
        // Closing removes "summer-internet" from the adapter's list and leaves only
        // "friend-bonus".
        settle { main.bannerIds() == listOf("friend-bonus") }
        assertEquals(listOf("friend-bonus"), main.bannerIds())

        // After a restart and a reload of a longer list the hidden banner stays hidden; another opens its promotion's details.
        server.edit { banners.asideBanners.add(AsideBanner(image = "roaming.png", idForUrl = "roaming-promo")) }
        // A new activity instance stands for the restart. The stub still serves "summer-internet",
        // so its absence shows that the hiding outlived the first activity.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // refreshAll forces the reload that brings in the added "roaming-promo".
        main.mainFragment().presenter.refreshAll()
        settle { main.bannerIds().size == 2 && main.firstBanner() != null }
        assertEquals(listOf("friend-bonus", "roaming-promo"), main.bannerIds())
        assertEquals(View.VISIBLE, main.banners().visibility)
        // Tapping a banner's body, not its close icon, navigates to the promotion details sheet.
        main.firstBanner()!!.performClick()
        idle()
        assertEquals(R.id.promoOrNewsDetailsBottomSheet, NavHostFragment.findNavController(main.mainFragment()).currentDestination!!.id)
    }
}
