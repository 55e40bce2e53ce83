/*
 * Robolectric tests that add a premium-number reserve to the stub account of the signed-in
 * subscriber, open the main screen and follow the top-up sheets through to payment. Each test
 * starts from a fresh stub and a sign-in. reserved() adds the reserve and waits for the card text,
 * and tap() clicks a button on the activity or on the sheet in front and waits for the next
 * sheet's view. Assertions read both the UI text and the stub's own records, such as payment
 * orders and account reserves, through server.edit.
 */
package ru.telrazo.app.premium

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberFailedBusyBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberMultipleTopUpInfoBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberSavePhoneBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.topup.ChangeNumberTopUpBottomSheet
import ru.telrazo.stub.Failure
import ru.telrazo.stub.PremiumReserve
import ru.telrazo.stub.StubServer

/**
 * A premium number reserved for the subscriber on the main screen and its top-ups. Apart from
 * PremiumNumbersTest: the number changes there end the app's session, which the main screen outlives.
 * The number change here runs last (name order).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PremiumReservationTest {
    /**
     * Replaced in start() before every test, so orders, reserves and errors set by one test do not
     * reach the next.
     */
    private lateinit var server: StubServer
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        // The result is unused: with LazyApplication ON the application is only created on first
        // access, and this access creates it before the sign-in.
        RuntimeEnvironment.getApplication().packageName
        TestUi.signIn(server, phone)
    }

    private fun settle(until: () -> Boolean) = TestUi.settle(until)

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The main screen with a number of [cost] reserved (the stub's reserve), its card showing [info]. */
    private fun reserved(cost: Float, info: String): FragmentActivity {
        // Only the reserve is added here; the 400 on hand in the expected card texts is not set by
        // this call. The number 79002222333 is the one the card later shows as +7 (900) 222-23-33.
        server.edit { main.accounts.getValue(phone).reserves += PremiumReserve(79002222333, cost, "2027-01-15T12:00:00.000Z") }
        // setup() takes the activity through create, start and resume. refreshAll() then reloads
        // the main screen so it picks up the reserve just added to the stub, and the wait ends
        // once the card text equals info.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { home ->
            TestUi.find<MainFragment>(home)!!.presenter.refreshAll()
            settle { home.text(R.id.tvMainReservationInfo) == info }
        }
    }

    /** [id] tapped on the screen or on the sheet in front, then [T] shown. */
    private inline fun <reified T : Fragment> FragmentActivity.tap(id: Int): T {
        (findViewById<View>(id) ?: TestUi.fragments(this).last { it.view?.findViewById<View>(id) != null }.requireView().findViewById<View>(id)!!).performClick()
        // The click above falls back to the last fragment whose view holds id, because a bottom
        // sheet's views sit in its own dialog window, which the activity's findViewById does not
        // search.
        settle { TestUi.find<T>(this)?.view != null }
        return TestUi.find<T>(this)!!
    }

    @Test fun aSmallShortfallTopsUpTheMinimum100AndABlank400ShowsTheGenericFailure() {
        // A cost of 450 with 400 on hand leaves 50 short, yet the button offers 100: a small
        // shortfall is raised to the minimum top-up.
        val home = reserved(450f, "400 из 450 ₽")
        assertEquals("Пополнить на 100 ₽", home.text(R.id.btnMainReservationTopUp))
        val topUp = home.tap<ChangeNumberTopUpBottomSheet>(R.id.btnMainReservationTopUp)
        assertEquals("Пополнить на 100 ₽", topUp.requireView().findViewById<TextView>(R.id.btnConfirm)!!.text.toString())

        // Makes the stub answer the acquiring pre-request with status 400 and a blank body, so the
        // confirm below fails and the failure sheet falls back to the generic error_went_wrong
        // title.
        server.edit { errors["acquiring/pre-request/"] = Failure(400, " ") }
        val failed = home.tap<ChangeNumberFailedBusyBottomSheet>(R.id.btnConfirm)
        assertEquals(home.getString(R.string.error_went_wrong), failed.binding.title.text.toString())
    }

    @Test fun reservedNumberShowsOnTheMainScreenAndItsShortfallIsPaidInTwoTopUpsThenTheNumberChanges() {
        // A cost of 20 400 with 400 on hand leaves 20 000 short, which the chain pays as 15 000
        // and then 5 000.
        val home = reserved(20400f, "400 из 20 400 ₽")
        assertTrue(home.text(R.id.tvMainReservationTitle).startsWith("Номер +7 (900) 222-23-33 забронирован"))
        assertEquals("Пополнить на 15 000 ₽", home.text(R.id.btnMainReservationTopUp))

        // A shortfall paid in more than one top-up first opens the info sheet; its confirm leads
        // to the top-up sheet and then to the payment sheet.
        home.tap<ChangeNumberMultipleTopUpInfoBottomSheet>(R.id.btnMainReservationTopUp)
        home.tap<ChangeNumberTopUpBottomSheet>(R.id.btnConfirm)
        home.tap<ChangeNumberPaymentBottomSheet>(R.id.btnConfirm)
        TestUi.payOnBankPage(TestUi.find<ChangeNumberPaymentBottomSheet>(home)!!.binding.webView)
        // the second payment of the chain: the rest of the price
        settle { TestUi.find<ChangeNumberTopUpBottomSheet>(home)?.view?.findViewById<TextView>(R.id.btnConfirm)?.text?.toString() == "Пополнить на 5 000 ₽" }
        home.tap<ChangeNumberPaymentBottomSheet>(R.id.btnConfirm)
        // Waiting for a second stub order makes sure the payment sheet was opened for the new
        // order before the bank page is paid again.
        settle { server.edit { payment.orders.size } == 2 && TestUi.find<ChangeNumberPaymentBottomSheet>(home)?.view != null }
        TestUi.payOnBankPage(TestUi.find<ChangeNumberPaymentBottomSheet>(home)!!.binding.webView)
        settle { TestUi.find<ChangeNumberSavePhoneBottomSheet>(home)?.view != null }
        // Order amounts are the rubles times 100: 15 000 ₽ is 1500000 and 5 000 ₽ is 500000.
        assertEquals(listOf(1500000L, 500000L), server.edit { payment.orders.map { it.amount } })
        // After the second payment the subscriber's number is the reserved one, and the account
        // under that number holds no reserve.
        assertEquals("79002222333", server.edit { subscribers[0].phone })
        assertTrue(server.edit { main.accounts.getValue("79002222333").reserves.isEmpty() })
    }
}
