/*
 * Robolectric tests that drive the roaming page of settings tab 2 against the stub server and
 * check both the screen and the stub's records. Each test gives the stub an access token for the
 * phone and logs its requests. openRoaming() then writes the signed-in prefs, runs the launcher
 * and opens SettingsTabActivity on page 2. openCountry() picks a country through the search, and
 * connect() confirms a product in the agreement dialog. All waiting goes through settle(), which
 * pumps the main looper while background work reaches the stub, and owned() and requests read back
 * what the app changed.
 */
package ru.telrazo.app.roaming

import android.content.Intent
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import app.popup.GoogleReviewDialog
import app.presenter.binding.RoamingSettingsFragment
import app.waitforchange.WaitForChangeFragment
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowDialog
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.activities.SettingsTabActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.stub.MainProduct
import ru.telrazo.stub.StubServer
import java.time.Duration

/** The roaming page (settings tab 2) and the review prompt of a signed-in subscriber against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RoamingTest {
    private lateinit var server: StubServer
    private lateinit var activity: FragmentActivity
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        // Maps the token that openRoaming() stores in the prefs to the phone, so the stub accepts
        // the app's requests as this subscriber's.
        server.edit { auth.accessTokens["tok-$phone"] = phone }
        // Every logged request line is kept in requests, which the tests count to check how many
        // add-product or remove-product calls were sent.
        server.log = { line -> requests += line; println(line) }
    }

    private val requests = mutableListOf<String>()

    /**
     * Runs up to 300 rounds. Each round sleeps 30 ms so background threads can reach the stub,
     * then runs 30 ms of main-looper work. It returns quietly when the rounds run out, so the
     * assertions that follow are what fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        }
    }

    /**
     * Depth-first list of every fragment under fm, child fragments included, since the page sits
     * inside the tab activity's fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    /**
     * single() throws if the page is missing or present twice.
     */
    private fun roaming() = fragments(activity.supportFragmentManager).filterIsInstance<RoamingSettingsFragment>().single().requireView()
    private fun <T : View> view(id: Int): T = roaming().findViewById(id)!!
    /**
     * Reads only the rows currently laid out as child views, not the whole adapter, and skips rows
     * without a name; an absent list gives an empty result.
     */
    private fun texts(list: Int) = roaming().findViewById<RecyclerView>(list)?.let { r ->
        (0 until r.childCount).mapNotNull { r.getChildAt(it).findViewById<TextView>(R.id.textViewName)?.text?.toString() } }.orEmpty()
    private fun options() = roaming().findViewById<RecyclerView>(R.id.recyclerView)?.let { r ->
        (0 until r.childCount).mapNotNull { r.getChildAt(it).findViewById<TextView>(R.id.textViewOptionTitle)?.text?.toString() } }.orEmpty()
    /**
     * Ids of the products the stub currently marks as owned for this subscriber.
     */
    private fun owned() = server.edit { main.accounts.getValue(phone).products.filter { it.owned }.map { it.id } }

    /** Signed in (the prefs the sign-in stores), then settings tab 2 (SettingsTabActivity with PAGE_INDEX 2) with the connected options loaded. */
    private fun openRoaming(popupCounter: Int? = null) {
        RuntimeEnvironment.getApplication()
        // The cast reaches the preferences object that the sign-in writes to.
        val prefs = (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences()
        prefs.putString("USER_PHONE", phone); prefs.putString("USER_AUTH_TOKEN", "tok-$phone")
        // Only when a counter is given: it ties the review prompt to adding a product and seeds
        // the counter that the review test runs down.
        popupCounter?.let { prefs.putString("POPUP_PLACE", "AddProduct"); prefs.putInt(it, "POPUP_COUNTER") }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // The launcher has read the prefs once it starts its next activity; that activity is not
        // used, and the tab is built below with PAGE_INDEX 2.
        settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        activity = Robolectric.buildActivity(SettingsTabActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SettingsTabActivity::class.java).putExtra("PAGE_INDEX", 2)).setup().get()
        // Connected options on screen mean the page has its data from the stub.
        settle { options().isNotEmpty() }
    }

    /** The countries tab, then the country found by the search (the list holds only matching names). */
    private fun openCountry(query: String, name: String) {
        // Tab 1 of the options TabLayout holds the countries.
        view<TabLayout>(R.id.tabLayoutOptions).getTabAt(1)!!.select()
        settle { texts(R.id.recyclerViewCountries).isNotEmpty() }
        view<TextView>(R.id.editTextCountry).text = query
        // Waits until the search leaves exactly one row with the expected name; both the
        // lower-case "тур" and the capitalised "Тур" reach Турция.
        settle { texts(R.id.recyclerViewCountries) == listOf(name) }
        assertEquals(listOf(name), texts(R.id.recyclerViewCountries))
        view<RecyclerView>(R.id.recyclerViewCountries).getChildAt(0).performClick()
        // The country is open once the page label shows its name.
        settle { roaming().findViewById<TextView>(R.id.textViewLabel)?.text?.toString() == name }
    }

    private fun connect(row: Int) {
        view<View>(row).performClick()
        // The agreement dialog is found through ShadowDialog because it is not part of the
        // activity's views.
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonAgree) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonAgree)!!.performClick()
    }

    @Test fun connectedOptionsSearchCostsAndConnectingAProduct() {
        openRoaming()
        // Before any change, the stub's subscriber has one connected roaming option.
        assertEquals(listOf("Входящие в роуминге 50 минут"), options())

        openCountry("тур", "Турция")
        assertEquals("29 ₽/мин", view<TextView>(R.id.tvOutCallRussiaCost).text.toString())
        assertEquals("9 ₽", view<TextView>(R.id.tvOneMBCost).text.toString())

        connect(R.id.storageRoamingProgress)
        // Connecting product 7101 leaves the app on WaitForChangeFragment, while the stub already
        // owns the product and has charged the balance down to 200.
        settle { fragments(activity.supportFragmentManager).any { it is WaitForChangeFragment } }
        assertTrue(fragments(activity.supportFragmentManager).any { it is WaitForChangeFragment })
        assertTrue(7101 in owned())
        assertEquals(200.0, server.edit { subscribers.first { it.phone == phone }.balance }, 0.001)

        // Reopening reloads the connected options; they are sorted before comparing because their
        // order is not fixed.
        openRoaming()
        assertEquals(listOf("Входящие в роуминге 50 минут", "Интернет в роуминге 1 ГБ"), options().sorted())
    }

    @Test fun theReviewPromptComesWhenThePublicSettingsCounterRunsOut() {
        openRoaming(popupCounter = 1)
        openCountry("Тур", "Турция")
        connect(R.id.storageRoamingProgress)           // the counter goes 1 -> 0
        settle { 7101 in owned() }
        // Half a second of looper time gives a delayed prompt the chance to appear, so the check
        // that none is shown means something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(ShadowDialog.getShownDialogs().none { it is GoogleReviewDialog })
        connect(R.id.smsProgress)                      // at 0: the prompt
        settle { ShadowDialog.getShownDialogs().any { it is GoogleReviewDialog } }
        val review = ShadowDialog.getShownDialogs().filterIsInstance<GoogleReviewDialog>().single()
        review.findViewById<View>(R.id.buttonReview)!!.performClick()
        // The review button starts a VIEW intent whose data names the app's package.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains("ru.telrazo.app"))
    }

    @Test fun noAreaIsNotAvailableAndARefusedSwitchTurnsBackWithoutRetry() {
        openRoaming()
        openCountry("Тун", "Тунис")
        // Тунис has no roaming area, so the cost field shows the not-available text.
        assertEquals(activity.getString(R.string.roaming_not_available_text), view<TextView>(R.id.tvOutCallRussiaCost).text.toString())

        // The balance is set to 10 before the page loads again, so the add-product request behind
        // the switch is refused.
        server.edit { subscribers.first { it.phone == phone }.balance = 10.0 }
        openRoaming()
        openCountry("Егип", "Египет")
        val switch = view<CompoundButton>(R.id.switchEnableUnlim)
        assertFalse(switch.isChecked)
        // Setting isChecked fires the switch's listener as a tap would, which opens the agreement
        // dialog.
        switch.isChecked = true
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonAgree) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonAgree)!!.performClick()
        // After the refusal the switch must come back unchecked and enabled.
        settle { switch.isEnabled && !switch.isChecked }
        assertFalse(switch.isChecked)
        assertTrue(switch.isEnabled)
        assertFalse(7104 in owned())
        assertEquals(1, requests.count { "POST /api/v1/personal/add-product/" in it })  // a refusal is not retried
    }

    @Test fun theDailyUnlimitedTitlePutsItsPriceOnTheNextLine() {
        openRoaming()
        openCountry("Егип", "Египет")
        // A newline separates the title from its price.
        assertEquals("Безлимитный интернет в роуминге\nза 200 ₽/сут.", view<TextView>(R.id.textViewSetupUnlimTitle).text.toString())
    }

    @Test fun theCloudRowOpensThePhoneSettingsHintAndAConnectedOptionSwitchedOffLeavesTheList() {
        // Product 7104 is added to the account so that it shows in the connected list with its own
        // switch.
        server.edit { main.accounts.getValue(phone).products += MainProduct(id = 7104, name = "Безлимитный интернет в роуминге",
            placeholder = "8", unit = "ГБ", rest = 1f, total = 1f, price = 200, displayCategory = 8) }
        openRoaming()
        val list = view<RecyclerView>(R.id.recyclerView)
        // Row 0 is the row that opens the phone-settings hint.
        list.getChildAt(0).performClick()
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textViewDescription) != null }
        // The resource holds HTML markup, so the expected text is its rendered form.
        assertEquals(Html.fromHtml(activity.getString(R.string.roaming_android_settings), 0).toString(),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewDescription)!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk)!!.performClick()

        // Of the rows after the first, exactly one shows its switch: the option just added.
        val switch = (1 until list.childCount).map { list.getChildAt(it).findViewById<CompoundButton>(R.id.switchEnabledOption)!! }
            .single { it.visibility == View.VISIBLE }
        assertTrue(switch.isChecked)
        switch.performClick()
        settle { 7104 !in owned() && options().size == 1 }
        // The remove request carries the product id as a JSON string.
        assertEquals(1, requests.count { "POST /api/v1/personal/remove-product/ {\"productId\":\"7104\"}" in it })
        assertEquals(listOf("Входящие в роуминге 50 минут"), options())
    }
}
