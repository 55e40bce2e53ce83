/*
 * Robolectric tests that sign in against a fresh stub, open settings tab 1 through
 * TestUi.settingsTab and exercise the auto-renew switches, the add-internet sheet and the USSD
 * list. services() waits until both auto-renew rows are laid out. The helpers then find dialogs
 * and sheets by fragment type, tap them, and read back the stub's product ownership, balance and
 * change log through server.edit. Each connect or disconnect is confirmed in a dialog before the
 * stub is checked.
 */
package ru.telrazo.app.services

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ServicesFragment
import app.disconnect.ProductDisconnectDialog
import app.ussd.UssdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import products.ModeSelectFragment
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi
import ru.telrazo.app.TestUi.settle
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.stub.StubServer
import tip.TipDialogFragment
import vh.ProductConnectDialog

/** The services tab (settings tab 1) of a signed-in subscriber against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServicesTest {
    private lateinit var server: StubServer
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        // Creates the application, which LazyApplication ON otherwise defers until first access.
        RuntimeEnvironment.getApplication()
    }

    /** Settings tab 1 with the stub's lists shown. */
    private fun services(): FragmentActivity {
        val tab = TestUi.settingsTab(1)
        // The stub's lists have loaded once exactly two auto-renew rows are bound.
        settle { tab.switches().size == 2 }
        return tab
    }

    private fun FragmentActivity.page() = TestUi.find<ServicesFragment>(this)!!.requireView()
    /**
     * Only rows currently laid out are read, and each must hold a switchView or the !! fails.
     */
    private fun FragmentActivity.switches(): List<ToggleSwitcher> = TestUi.find<ServicesFragment>(this)?.view?.findViewById<RecyclerView>(R.id.autoRenewRecycler)
        ?.let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<ToggleSwitcher>(R.id.switchView)!! } }.orEmpty()
    private fun DialogFragment.tap(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * first() throws if the stub account has no product with this id.
     */
    private fun owned(id: Int) = server.edit { main.accounts.getValue(phone).products.first { it.id == id }.owned }

    @Test fun renewOptionOnConnectsAndStaysOnAfterReloadOffDisconnects() {
        TestUi.signIn(server, phone)
        val tab = services()
        assertTrue(tab.page().findViewById<RecyclerView>(R.id.internetRecycler)!!.getChildAt(0).text(R.id.roamingEmpty) == "Осталось 12.50 ГБ")
        // Compared as the exact string, spaces included.
        assertEquals("−20%  на продление интернета ", tab.page().findViewById<RecyclerView>(R.id.activePromotionRecycler)!!.getChildAt(0).text(R.id.title))
        tab.switches()[0].performClick()  // "Автопродление интернета — 120 ₽", not owned
        settle { TestUi.find<ProductConnectDialog>(tab)?.view != null }
        TestUi.find<ProductConnectDialog>(tab)!!.tap(R.id.connect)
        settle { owned(11) }
        // 350 on the balance less the 120 ₽ renewal leaves 230.
        assertEquals(350.0 - 120, server.edit { subscribers.first { it.phone == phone }.balance }, 0.001)

        // A second tab activity loads the lists again from the stub, so the switch state comes
        // from the server rather than the earlier view.
        val reloaded = services()
        assertTrue(reloaded.switches()[0].isChecked)
        reloaded.switches()[0].performClick()
        settle { TestUi.find<ProductDisconnectDialog>(reloaded)?.view != null }
        // The disconnect dialog's confirm button also has the id connect.
        TestUi.find<ProductDisconnectDialog>(reloaded)!!.tap(R.id.connect)
        settle { !owned(11) }
        assertFalse(owned(11))
        assertFalse(reloaded.switches()[0].isChecked)
    }

    /** Cancelling the disconnect dialog turns the switch back on and sends nothing. */
    @Test fun cancelledDisconnectTurnsTheSwitchBack() {
        TestUi.signIn(server, phone)
        val tab = services()
        val sms = tab.switches()[1]
        assertTrue(sms.isChecked)
        sms.performClick()
        settle { TestUi.find<ProductDisconnectDialog>(tab)?.view != null }
        TestUi.find<ProductDisconnectDialog>(tab)!!.tap(R.id.cancel)
        // Checked straight after the tap with no wait: the cancel alone restores the switch.
        assertTrue(sms.isChecked)
        assertTrue(owned(61))
        // An empty change log shows that no request reached the stub.
        assertTrue(server.edit { services.changes.isEmpty() })
    }

    @Test fun addInternetShowsPriceAndTipAndConnectingDebitsTheBalance() {
        TestUi.signIn(server, phone)
        val tab = services()
        tab.page().findViewById<View>(R.id.addInternet)!!.performClick()
        // A ₽ in the button text means the price has loaded.
        settle { TestUi.find<ModeSelectFragment>(tab)?.view?.text(R.id.buttonAdd)?.contains("₽") == true }
        val sheet = TestUi.find<ModeSelectFragment>(tab)!!
        assertEquals("Добавить за 150 ₽", sheet.requireView().text(R.id.buttonAdd))

        sheet.tap(R.id.question)
        settle { TestUi.find<TipDialogFragment>(tab)?.view != null }
        assertEquals("Пакет интернета действует до конца расчётного периода", TestUi.find<TipDialogFragment>(tab)!!.requireView().text(R.id.textViewTipDescription))

        sheet.tap(R.id.buttonAdd)
        settle { TestUi.find<ProductConnectDialog>(tab)?.view != null }
        assertEquals("150 ₽", TestUi.find<ProductConnectDialog>(tab)!!.requireView().text(R.id.amount))
        TestUi.find<ProductConnectDialog>(tab)!!.tap(R.id.connect)
        settle { owned(43) }
        // 350 less the 150 ₽ package leaves 200.
        assertEquals(350.0 - 150, server.edit { subscribers.first { it.phone == phone }.balance }, 0.001)
    }

    @Test fun ussdListIsPagedAndACommandOpensTheDialer() {
        TestUi.signIn(server, phone)
        val tab = services()
        tab.page().findViewById<View>(R.id.ussdButton)!!.performClick()
        val rows = { TestUi.find<UssdFragment>(tab)?.view?.findViewById<RecyclerView>(R.id.recycler)?.childCount ?: 0 }
        settle { rows() == 12 }  // two pages of the stub's twelve commands
        val list = TestUi.find<UssdFragment>(tab)!!.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        val balance = list.getChildAt(0)
        assertEquals("Баланс", balance.text(R.id.name))
        assertFalse(balance.findViewById<View>(R.id.disableCommand)!!.isShown)  // no disable command
        // The third row has a disable command, unlike the balance row.
        assertTrue(list.getChildAt(2).findViewById<View>(R.id.disableCommand)!!.isShown)

        balance.findViewById<View>(R.id.enableCommand)!!.performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The command's # is percent-encoded as %23 in the tel: URI.
        assertEquals("tel:*100%23", dial.dataString)
    }
}
