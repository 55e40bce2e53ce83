/*
 * Exercises the premium-number screen under Robolectric against a freshly reset stub with a
 * signed-in subscriber. It covers listing, search filtering and highlighting, type chips, and
 * changing to a number, including card top-ups. rows and chip measure and lay out their
 * RecyclerView at a fixed size before reading its children, so only rows that fit that size are
 * counted. pick runs the shared flow: tap a row, confirm the start sheet, then wait for whichever
 * sheet the stub's answer leads to. Server-side effects are read back through server.edit,
 * covering the subscriber, premium requests, payment orders and accounts.
 */
package ru.telrazo.app.premium

import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.highlight.RoundedHighlightSpan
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
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi
import ru.telrazo.app.activities.QuameNexActivity
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberFailedBusyBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberMultipleTopUpInfoBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberSavePhoneBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.ChangeNumberSuccessBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.topup.ChangeNumberTopUpBottomSheet
import ru.telrazo.stub.StubServer

/** Premium numbers against the stub: the list, picking a number, paying the shortfall by card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumNumbersTest {
    private lateinit var server: StubServer
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        RuntimeEnvironment.getApplication().packageName  // the application is created before its component is asked for
        TestUi.signIn(server, phone)
    }

    private fun settle(until: () -> Boolean) = TestUi.settle(until)

    private fun FragmentActivity.rows(): List<View> = findViewById<RecyclerView>(R.id.rvPhones)!!.run {
        // Measured at 1080 wide and at most 4000 tall, the list binds the rows that fit. Children
        // without an msisdn view are left out of the result.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(R.id.msisdn) != null }
    }

    /**
     * Returns the CharSequence rather than a String, so spans on the text can still be inspected.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text

    /**
     * Eight rows is the full stub list; waiting for it ensures the list has loaded before any test
     * acts on it.
     */
    private fun numbers(): FragmentActivity = Robolectric.buildActivity(QuameNexActivity::class.java).setup().get().also { a ->
        settle { a.rows().size == 8 }
    }

    /** The number's row tapped, then [T] shown. */
    private inline fun <reified T : androidx.fragment.app.Fragment> FragmentActivity.pick(number: String): T {
        // The row is matched by its formatted number text; first throws if no laid-out row shows
        // that number.
        rows().first { it.text(R.id.msisdn).toString() == number }.performClick()
        settle { TestUi.find<ChangeNumberStartBottomSheet>(this)?.view != null }
        TestUi.find<ChangeNumberStartBottomSheet>(this)!!.requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The sheet that appears depends on the stub's answer for the number: busy, request, saved
        // or top-up. settle waits until that sheet of type T has a view.
        settle { TestUi.find<T>(this)?.view != null }
        return TestUi.find<T>(this)!!
    }

    @Test fun listShowsTheNumbersWithPricesAndTwoDigitsNarrowItAndAreHighlighted() {
        val a = numbers()
        val first = a.rows().first()
        assertEquals("+7 (900) 111-22-33", first.text(R.id.msisdn).toString())
        // Prices come from the stub; the last number has no price and shows "Цена по запросу"
        // instead.
        assertEquals("200 ₽", first.text(R.id.cost).toString())
        assertEquals("Цена по запросу", a.rows().last().text(R.id.cost).toString())

        a.findViewById<EditText>(R.id.etSearch)!!.setText("22")
        // Two digits are enough to filter, and "22" leaves four of the eight numbers.
        settle { a.rows().size == 4 }
        val msisdn = a.rows().map { it.text(R.id.msisdn) }
        assertEquals(listOf("+7 (900) 111-22-33", "+7 (900) 322-44-55", "+7 (900) 222-00-11", "+7 (900) 222-23-33"), msisdn.map { it.toString() })
        // Collects the substrings that RoundedHighlightSpan covers in the first row. In "+7 (900)
        // 111-22-33" exactly one range, "22", is highlighted.
        val spans = (msisdn[0] as Spanned).let { s -> s.getSpans(0, s.length, RoundedHighlightSpan::class.java).map { s.toString().substring(s.getSpanStart(it), s.getSpanEnd(it)) } }
        assertEquals(listOf("22"), spans)
    }

    /** The type chip named [name] tapped (the chips laid out wide enough for all of them). */
    private fun FragmentActivity.chip(name: String) = findViewById<RecyclerView>(R.id.rvChips)!!.run {
        // A 4000-pixel width lets every chip be laid out as a child, so the chip can be found by
        // name; the cast assumes each child is a TextView.
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        layout(0, 0, 4000, 400)
        (0 until childCount).map { getChildAt(it) }.first { (it as TextView).text.toString() == name }.performClick()
    }

    private fun FragmentActivity.numbersShown() = rows().map { it.text(R.id.msisdn).toString() }

    @Test fun typeChipsAddTheirNumbersAndDroppingTheLastChosenShowsAllAgain() {
        val a = numbers()
        a.chip("Серебряный")
        // The chips add up their types' numbers: "Серебряный" alone shows two numbers, and adding
        // "Платиновый" brings the count to three. Dropping "Серебряный" leaves one, and dropping
        // "Платиновый", the last chosen, shows all eight again.
        settle { a.rows().size == 2 }
        assertEquals(listOf("+7 (900) 222-00-11", "+7 (900) 700-80-90"), a.numbersShown())
        repeat(30) { TestUi.idle() }  // each chip ignores a second tap within 750 ms
        a.chip("Платиновый")
        settle { a.rows().size == 3 }
        assertEquals("+7 (900) 777-77-77", a.numbersShown().last())
        repeat(30) { TestUi.idle() }
        a.chip("Серебряный")
        settle { a.rows().size == 1 }
        repeat(30) { TestUi.idle() }
        a.chip("Платиновый")
        settle { a.rows().size == 8 }
        assertEquals(8, a.rows().size)
    }

    @Test fun oneDigitCountsAsNoQueryAndDigitsFoundNowhereShowTheNotFoundState() {
        val a = numbers()
        a.findViewById<EditText>(R.id.etSearch)!!.setText("2")
        // A single digit counts as no query, so the count is checked after fixed idling rather
        // than waiting for a change; all eight rows stay.
        repeat(20) { TestUi.idle() }
        assertEquals(8, a.rows().size)
        a.findViewById<EditText>(R.id.etSearch)!!.setText("123456")
        // "123456" matches no number, so the not-found text replaces the list, which is set to
        // GONE.
        settle { a.findViewById<View>(R.id.tvPhonesNotFound)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvPhonesNotFound)!!.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rvPhones)!!.visibility)
    }

    @Test fun aBusyNumberFailsARequestIsLoggedAndACheapNumberChangesTheNumber() {
        val a = numbers()
        // The stub treats +7 (900) 555-66-77 as busy, so the start sheet leads to the failure
        // sheet.
        val busy = a.pick<ChangeNumberFailedBusyBottomSheet>("+7 (900) 555-66-77")
        assertEquals("Номер уже занят", busy.binding.title.text.toString())
        busy.dismiss(); settle { TestUi.find<ChangeNumberFailedBusyBottomSheet>(a) == null }

        // This number is only requested: the stub logs one request in digits-only form, and the
        // subscriber's phone is not changed.
        val requested = a.pick<ChangeNumberSuccessBottomSheet>("+7 (900) 777-77-77")
        assertEquals(listOf("79007777777"), server.edit { premium.requests.map { it.requestedNumber } })
        requested.dismiss(); settle { TestUi.find<ChangeNumberSuccessBottomSheet>(a) == null }

        // A cheap number changes the subscriber's phone at once, and the balance afterwards is
        // 150.
        val saved = a.pick<ChangeNumberSavePhoneBottomSheet>("+7 (900) 111-22-33")
        assertEquals("79001112233", server.edit { subscribers[0].phone })
        assertEquals(150.0, server.edit { subscribers[0].balance }, 0.001)
        // Confirming the save sheet leads on to the success sheet titled "Номер изменён".
        saved.requireView().findViewById<View>(R.id.btnOk)!!.performClick()
        settle { TestUi.find<ChangeNumberSuccessBottomSheet>(a)?.view != null }
        assertEquals("Номер изменён", TestUi.find<ChangeNumberSuccessBottomSheet>(a)!!.binding.title.text.toString())
    }

    @Test fun aShortfallIsPaidByOneCardTopUpThenTheNumberChangesAndALargeOneNeedsSeveral() {
        val a = numbers()
        val topUp = a.pick<ChangeNumberTopUpBottomSheet>("+7 (900) 222-00-11")
        topUp.requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
        settle { TestUi.find<ChangeNumberPaymentBottomSheet>(a)?.view != null }
        // Confirming the top-up creates exactly one payment order, whose amount is 400000.
        assertEquals(400000L, server.edit { payment.orders.single().amount })
        // The bank page's "pay" link, then the approve redirect passes the sheet's WebView interception.
        val web = TestUi.find<ChangeNumberPaymentBottomSheet>(a)!!.binding.webView
        TestUi.payOnBankPage(web)
        settle { TestUi.find<ChangeNumberSavePhoneBottomSheet>(a)?.view != null }
        assertEquals("79002220011", server.edit { subscribers[0].phone })
        // After the card payment the new number's balance and bonus wallet add up to zero.
        assertEquals(0.0, server.edit { subscribers[0].balance + main.accounts.getValue("79002220011").bonusWallet }, 0.001)

        // 20000 ₽ short: two top-ups of at most 15000, the several-payments sheet first.
        server.edit { auth.accessTokens["tok-$phone"] = "79002220011"; subscribers[0].balance = 350.0; main.accounts["79002220011"]!!.bonusWallet = 50.0 }
        // A fresh screen is opened so that the list loads again under the state just set on the
        // stub.
        val b = numbers()
        val several = b.pick<ChangeNumberMultipleTopUpInfoBottomSheet>("+7 (900) 222-23-33")
        // This number stops at the several-payments information sheet rather than the single
        // top-up sheet; only the end of its title is compared.
        assertTrue(several.requireView().text(R.id.tvTitle).toString().endsWith("пополнения"))
    }
}
