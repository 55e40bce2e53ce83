/*
 * Exercises the settings tab screen and the main screen under Robolectric against a stub server
 * that is replaced before each test. Each test signs a subscriber in through TestUi, builds an
 * activity with setup(), and interacts by clicks, tab and pager changes, or synthetic touches.
 * Between steps it calls settle with a condition on the screen or the stub, then asserts on views
 * and on stub state read inside server.edit blocks. The private helpers walk nested child fragment
 * managers to find fragments by type or simple name, and collect the texts of view trees and of
 * shown DialogFragments.
 */
package ru.telrazo.app

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.TestUi.settle
import pritelin.PriteLinDialog
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.activities.SettingsTabActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.core_ui.view.progress.sector.ProgressSector
import ru.telrazo.stub.StubServer
import app.waitforchange.WaitForChangeFragment
import app.transfer.TariffDiscardDialog
import ru.telrazo.app.main.dialogs.ChangeTariffNowBottomSheet
import ru.telrazo.stub.PendingTariff
import ru.telrazo.stub.Failure
import ru.telrazo.app.settingsPage.fragments.tariff.AboutTariffFragment
import app.presenter.binding.RoamingCountryFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/** Settings tabs, the tariff constructor and the pending tariff change of a signed-in subscriber against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TariffTest {
    /**
     * Assigned in start before every test, so no test sees batches or account changes left by
     * another.
     */
    private lateinit var server: StubServer
    /**
     * With LazyApplication ON, Robolectric creates the Application on the first call to this
     * getter, not before the test starts.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = TestStub.fresh()
        // Reading any property forces the lazy Application to be created here, after
        // TestStub.fresh() has run, instead of midway through a test.
        app.packageName
    }

    /**
     * Yields an empty string when the view is absent or has no text, so settle conditions can poll
     * before the layout exists.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * The PAGE_INDEX extra is added only for a non-null page, so tabs(null) starts the activity
     * with no extra at all.
     */
    private fun tabs(page: Int?): Activity = Robolectric.buildActivity(SettingsTabActivity::class.java,
        Intent(app, SettingsTabActivity::class.java).apply { page?.let { putExtra("PAGE_INDEX", it) } }).setup().get()

    /**
     * Depth-first and pre-order: each child fragment comes before its own children, and the
     * receiver itself is not included.
     */
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /**
     * Returns the first fragment of type T found among the top-level fragments and their
     * descendants, or null if there is none; the cast throws if the activity is not a
     * FragmentActivity.
     */
    private inline fun <reified T : Fragment> Activity.find(): T? =
        (this as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<T>().firstOrNull()

    /**
     * Matches on the simple class name so a test can find a fragment class it never imports, such
     * as ChangeTariffSuccessBottomSheet.
     */
    private fun Activity.named(name: String): Fragment? =
        (this as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.firstOrNull { it.javaClass.simpleName == name }

    /**
     * Collects the text of every TextView in child order, hidden ones included; any view that is
     * neither a TextView nor a ViewGroup contributes nothing.
     */
    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /**
     * Reads only DialogFragments whose dialog has been created; a Dialog shown without a fragment
     * does not appear here.
     */
    private fun Activity.dialogTexts(): List<String> = (this as FragmentActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.all() }.filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }.flatMap { it.texts() }

    /** Picks the [sector]th (1-based) option of a slider: a finger taps the middle of that sector. */
    private fun Activity.pick(slider: Int, sector: Int) = findViewById<ProgressSector>(slider)!!.let { v ->
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val t = SystemClock.uptimeMillis()
            // The x coordinate is the centre of the chosen sector. With a width of 300 and
            // getMaxProgress() of 3, sector 2 gives 300 × 1.5 / 3 = 150. DOWN and UP share one
            // timestamp, so the gesture is a tap.
            MotionEvent.obtain(t, t, action, v.width * (sector - 0.5f) / v.getMaxProgress(), v.height / 2f, 0).apply { v.dispatchTouchEvent(this); recycle() }
        }
    }

    @Test fun tabScreenOpensOnTheAskedPageAndOnTheTariffWithout() {
        TestUi.signIn(server, "79001234567")
        assertEquals(2, tabs(2).findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
        // Without PAGE_INDEX the pager stays on page 0.
        assertEquals(0, tabs(null).findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
    }

    /** Back on a page put over a tab (the tariff description, a roaming country) returns to the page beneath, not out of the tabs. */
    @Test fun backOnAPageInsideATabReturnsToThePageBeneath() {
        TestUi.signIn(server, "79001234567")
        val tab = tabs(0)
        // Waits for the description text, because moreTariffInfo is clicked only once the tariff
        // has loaded.
        settle { tab.text(R.id.oldTariffDescription).isNotEmpty() }
        tab.findViewById<View>(R.id.moreTariffInfo)!!.performClick()
        settle { tab.find<AboutTariffFragment>()?.view != null }
        assertTrue(tab.find<AboutTariffFragment>()!!.requireView().isShown)
        // Back has to be taken by the fragment placed over the tab; the assertion on isFinishing
        // at the end of this test checks the activity did not close.
        tab.onBackPressed()
        settle { tab.find<AboutTariffFragment>() == null }
        assertNull(tab.find<AboutTariffFragment>())
        assertTrue(tab.findViewById<View>(R.id.moreTariffInfo)!!.isShown)

        // Sets the pager page directly rather than tapping a tab header.
        tab.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
        settle { tab.findViewById<TabLayout>(R.id.tabLayoutOptions)?.isShown == true }
        tab.findViewById<TabLayout>(R.id.tabLayoutOptions)!!.getTabAt(1)!!.select()
        // More than one child is required because the row clicked next has to contain
        // textViewName, and not every child of the list does.
        settle { (tab.findViewById<RecyclerView>(R.id.recyclerViewCountries)?.childCount ?: 0) > 1 }
        tab.findViewById<RecyclerView>(R.id.recyclerViewCountries)!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.textViewName) != null }.performClick() }
        settle { tab.find<RoamingCountryFragment>()?.view != null }
        assertTrue(tab.find<RoamingCountryFragment>()!!.requireView().isShown)
        tab.onBackPressed()
        settle { tab.find<RoamingCountryFragment>() == null }
        assertNull(tab.find<RoamingCountryFragment>())
        assertTrue(tab.findViewById<View>(R.id.recyclerViewCountries)!!.isShown)
        assertTrue(tab.findViewById<View>(R.id.tabLayoutOptions)!!.isShown)
        assertFalse(tab.isFinishing)
    }

    @Test fun movingTheInternetSliderShowsTheStubsPriceAndConfirmingPostsTheBatch() {
        TestUi.signIn(server, "79001234567")
        val tab = tabs(0)
        // A getMaxProgress() of 3 means the slider has its three options, which pick relies on
        // when computing the tap position.
        settle { tab.text(R.id.oldTariffDescription).isNotEmpty() && tab.findViewById<ProgressSector>(R.id.internetProgress)!!.getMaxProgress() == 3 }
        assertEquals("Ваш тариф «Тариф Базовый»", tab.text(R.id.oldTariffDescription))
        tab.pick(R.id.internetProgress, 2)  // 20 GB: the tariff of the options chosen (only the slider moved)
        // The price appears asynchronously after the slider moves, so the test polls for the exact
        // formatted text.
        settle { tab.text(R.id.priceTest) == "230 ₽" }
        assertEquals("230 ₽", tab.text(R.id.priceTest))

        tab.findViewById<View>(R.id.applyTariff)!!.performClick()
        settle { tab.find<PriteLinDialog>()?.dialog != null }
        tab.find<PriteLinDialog>()!!.dialog!!.findViewById<View>(R.id.buttonOk)!!.performClick()
        settle { tab.find<WaitForChangeFragment>() != null }
        // single() fails unless confirming posted exactly one batch.
        val batch = server.edit { tariff.batches.single() }
        // batch.main holds the extKey of the stub tariff whose options the posted choice matched.
        assertEquals(listOf(1102), server.edit { tariff.tariffs.first { it.extKey == batch.main }.options.sorted() })
        // The stub stores the activation price as a string without the currency sign, unlike the
        // "230 ₽" shown on screen.
        assertEquals("230", server.edit { main.accounts.getValue("79001234567").pendingTariff!!.activationPrice })
    }

    /** A service switched on alone (a change is pending): the dialog lists it by name and price, and it is posted as an addition with no main tariff. */
    @Test fun aServiceSwitchedOnAloneIsPostedAsAnAddition() {
        TestUi.signIn(server, "79161234567")
        val tab = tabs(0)
        val list = tab.findViewById<RecyclerView>(R.id.unlimitedRecycler)!!
        // Waits for both rows and for the first switch to become enabled before clicking it.
        settle { list.childCount == 2 && list.getChildAt(0).findViewById<View>(R.id.switchView)!!.isEnabled }
        list.getChildAt(0).findViewById<View>(R.id.switchView)!!.performClick()  // Безлимит на соцсети
        settle { tab.text(R.id.priceTest) == "100 ₽" }
        tab.findViewById<View>(R.id.applyTariff)!!.performClick()
        settle { tab.find<PriteLinDialog>()?.dialog != null }
        val row = tab.find<PriteLinDialog>()!!.dialog!!.findViewById<android.view.ViewGroup>(R.id.layoutEnableContainer)!!
        assertEquals(listOf("Безлимит на соцсети", "100 ₽"), row.texts())
        // A null tariffToSet agrees with the null batch.main asserted below: only an addition is
        // posted.
        assertNull(tab.find<PriteLinDialog>()!!.tariffToSet)
        tab.find<PriteLinDialog>()!!.dialog!!.findViewById<View>(R.id.buttonOk)!!.performClick()
        settle { tab.find<WaitForChangeFragment>() != null }
        val batch = server.edit { tariff.batches.single() }
        // Comparing a pair checks the main tariff and the added option ids in one assertion.
        assertEquals(null to listOf(1401), batch.main to batch.add)
        assertTrue(tab.find<WaitForChangeFragment>() != null)
    }

    /** Price rules: a price above the balance (400) opens no confirm and posts nothing; a failed price request clears the price. */
    @Test fun aPriceAboveTheBalanceIsRefusedAndAFailedPriceIsCleared() {
        TestUi.signIn(server, "79001234567")
        val tab = tabs(0)
        settle { tab.findViewById<ProgressSector>(R.id.internetProgress)!!.getMaxProgress() == 3 }
        tab.pick(R.id.internetProgress, 3)  // 50 GB: 900
        settle { tab.text(R.id.priceTest) == "900 ₽" }
        tab.findViewById<View>(R.id.applyTariff)!!.performClick()
        // The refusal appears in a DialogFragment, which is why the confirmation dialog is checked
        // to be absent.
        settle { tab.dialogTexts().contains("Недостаточно средств на балансе") }
        assertTrue(tab.dialogTexts().contains("Недостаточно средств на балансе"))
        assertNull(tab.find<PriteLinDialog>())
        assertTrue(server.edit { tariff.batches.isEmpty() })

        // From here on the stub fails the price request with status 500, so the next slider move
        // has to clear the shown price.
        server.edit { errors["personal/batch-products-info/"] = Failure(500, "Сервер временно недоступен") }
        tab.pick(R.id.internetProgress, 2)
        settle { tab.text(R.id.priceTest).isEmpty() }
        assertEquals("", tab.text(R.id.priceTest))
    }

    @Test fun pendingCardAppliesTheTariffNowOrDropsIt() {
        val phone = "79161234567"
        TestUi.signIn(server, phone)
        // MainActivity is built with the default intent, so it shows the signed-in subscriber's
        // home screen.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { screen.text(R.id.tvNewTariffName).isNotEmpty() }
        assertEquals("Тариф Базовый", screen.text(R.id.tvNewTariffName))
        assertEquals("300 ₽", screen.text(R.id.tvNewTariffPrice))

        // "Switch now", confirmed on its sheet: the pending tariff becomes current, its price is charged.
        screen.findViewById<View>(R.id.tvNewTariffSwitchNow)!!.performClick()
        // The sheet's view is created after the click, so the test waits before reaching
        // btnPositive.
        settle { screen.find<ChangeTariffNowBottomSheet>()?.view != null }
        screen.find<ChangeTariffNowBottomSheet>()!!.requireView().findViewById<View>(R.id.btnPositive)!!.performClick()
        settle { screen.named("ChangeTariffSuccessBottomSheet")?.view != null && !screen.findViewById<View>(R.id.tvNewTariffName)!!.isShown }
        // After the switch the stub records the pending tariff's extKey as the account's current
        // tariff.
        assertEquals(503, server.edit { main.accounts.getValue(phone).tariff.extKey })
        // The tolerance of 0.001 allows for the double comparison of the charged balance.
        assertEquals(900.5, server.edit { subscribers.first { it.phone == phone }.balance }, 0.001)
        assertEquals("Тариф изменён", screen.named("ChangeTariffSuccessBottomSheet")!!.requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        settle { screen.text(R.id.tvTariffName) == "Тариф Базовый" }
        assertEquals("Тариф Базовый", screen.text(R.id.tvTariffName))  // the reloaded screen names the new tariff

        // Another pending change shows after a reload; "cancel", confirmed, drops it.
        server.edit { main.accounts.getValue(phone).pendingTariff = PendingTariff(502, "Тариф Максимум", "1500", "2027-01-01") }
        // The edit above changes only the stub, so the presenter is asked to reload before the new
        // pending card can appear.
        screen.find<MainFragment>()!!.presenter.refreshAll()
        settle { screen.text(R.id.tvNewTariffName) == "Тариф Максимум" && screen.findViewById<View>(R.id.tvNewTariffName)!!.isShown }
        assertEquals("1500 ₽", screen.text(R.id.tvNewTariffPrice))
        screen.findViewById<View>(R.id.tvNewTariffCancel)!!.performClick()
        settle { screen.find<TariffDiscardDialog>()?.view != null }
        screen.find<TariffDiscardDialog>()!!.requireView().findViewById<View>(R.id.btnPositive)!!.performClick()
        // Waits for both sides, the stub dropping the pending tariff and the card hiding, because
        // either can finish first.
        settle { server.edit { main.accounts.getValue(phone).pendingTariff } == null && !screen.findViewById<View>(R.id.tvNewTariffName)!!.isShown }
        assertNull(server.edit { main.accounts.getValue(phone).pendingTariff })
        assertTrue(!screen.findViewById<View>(R.id.tvNewTariffName)!!.isShown)
    }
}
