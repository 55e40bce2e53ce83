package ru.telrazo.app

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.telrazo.app.TestUi.idle
import ru.telrazo.app.TestUi.settle
import addfunds.AddFundsDialog
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.addFunds.PayByCardActivity
import ru.telrazo.app.addFunds.fragments.PaymentFragment
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.stub.StubServer

/** Top-up by card against the stub: balance (or the top-up warning's amount) -> saved cards -> bank page -> success popup; deleting a card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TopUpByCardTest {
    private lateinit var server: StubServer
    private val phone = "79001234567"

    @Before fun start() {
        server = TestStub.fresh()
        TestUi.signIn(server, phone)
    }

    private fun FragmentActivity.cards() = findViewById<RecyclerView>(R.id.recyclerView)!!
    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The main screen showing [balance]; reloaded as by a pull, since the session's presenter outlives a test. */
    private fun main(balance: String = "400 ₽", screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()) = screen.get().also { main ->
        TestUi.find<MainFragment>(main)!!.presenter.refreshAll()
        settle { main.findViewById<TextView>(R.id.tvBalance)?.text == balance }
    }

    /** The pay-by-card screen as the top-up sheet opens it from the main screen's balance. */
    private fun payByCard(main: FragmentActivity = main()): FragmentActivity {
        main.findViewById<View>(R.id.tvBalance)!!.performClick()
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonPayByCard) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.buttonPayByCard)!!.performClick()
        return started()
    }

    private fun started(): FragmentActivity {
        var started: Intent? = null
        settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(PayByCardActivity::class.java.name, started!!.component!!.className)
        val pay = Robolectric.buildActivity(PayByCardActivity::class.java, started).setup().get()
        settle { (pay.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        pay.cards().measure(0, 0); pay.cards().layout(0, 0, 1000, 2000)
        return pay
    }

    @Test fun topUpWithSavedCardPaysOnBankPageAndGrowsBalance() {
        val main = main()
        val pay = payByCard(main)
        val card = pay.cards().getChildAt(0)
        card.performClick(); idle(); pay.cards().layout(0, 0, 1000, 2000)
        val sum = card.findViewById<EditText>(R.id.editTextSum)!!
        sum.setText("20000"); card.findViewById<View>(R.id.buttonPay)!!.performClick()
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvTitle) != null }
        assertEquals(pay.getString(R.string.card_list_max_amount), ShadowDialog.getLatestDialog().text(R.id.tvTitle))
        assertEquals(0, server.edit { payment.orders.size })  // over 15000: the max-amount message, no order

        sum.setText("100"); Thread.sleep(800); card.findViewById<View>(R.id.buttonPay)!!.performClick()
        val host = pay.supportFragmentManager.findFragmentById(R.id.pay_by_card_nav_host)!!
        settle { host.childFragmentManager.primaryNavigationFragment is PaymentFragment }
        val web = (host.childFragmentManager.primaryNavigationFragment as PaymentFragment).binding.webView
        // The bank page (stub) and its "pay" link, then the approve redirect passes the app's interception as in a WebView.
        TestUi.payOnBankPage(web)
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textViewSum) != null }
        assertEquals(String.format(pay.getString(R.string.operation_amount), 100), ShadowDialog.getLatestDialog().text(R.id.textViewSum))
        assertEquals(450.0, server.edit { subscribers.first { it.phone == phone }.balance }, 0.001)
        TestUi.find<AddFundsDialog>(main)!!.dismiss()  // back on the main screen, the top-up sheet closed
        settle { main.findViewById<TextView>(R.id.tvBalance)!!.text == "500 ₽" }
        assertEquals("500 ₽", main.findViewById<TextView>(R.id.tvBalance)!!.text.toString())
    }

    /** The main screen's top-up warning names the shortfall (monthly 300, total 150): its tap pre-orders it and opens the card payment for 150. */
    @Test fun topUpWarningAmountOpensCardPaymentForIt() {
        server.edit { subscribers.first { it.phone == phone }.balance = 100.0 }
        val main = main("150 ₽")
        settle { main.findViewById<View>(R.id.tvTopUpWarning)!!.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.tvTopUpWarning)!!.performClick()
        val pay = started()
        assertEquals("150.0 ₽", pay.cards().getChildAt(0).findViewById<EditText>(R.id.editTextSum)!!.text.toString())
    }

    /** A sum the server refuses leaves the top-up sheet's pay button on for another; the open sheet is kept when the app goes to the background. */
    @Test fun aRefusedSumLeavesPayOnAndTheOpenSheetSurvivesTheBackground() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main(screen = screen).findViewById<View>(R.id.tvBalance)!!.performClick()
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonPayByCard) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editTextSum)!!.setText("20000")
        sheet.findViewById<View>(R.id.buttonPayByCard)!!.performClick()
        settle { sheet.findViewById<View>(R.id.buttonPayByCard)!!.isEnabled }
        assertTrue(sheet.findViewById<View>(R.id.buttonPayByCard)!!.isEnabled)
        Parcel.obtain().apply { writeBundle(Bundle().also { screen.saveInstanceState(it) }); recycle() }  // as the system keeps it
    }

    @Test fun deletingOneOfTwoCardsLeavesOne() {
        val pay = payByCard()
        assertEquals(2, pay.cards().adapter!!.itemCount)
        pay.cards().getChildAt(0).findViewById<View>(R.id.imageViewClose)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonErrorCancel)!!.performClick()  // cancel sends nothing
        Thread.sleep(800)
        pay.cards().getChildAt(0).findViewById<View>(R.id.imageViewClose)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonDelete)!!.performClick()
        settle { pay.cards().adapter!!.itemCount == 1 }
        assertEquals(1, pay.cards().adapter!!.itemCount)
        assertEquals(listOf("card-2"), server.edit { payment.cards[phone]!!.map { it.cardUID } })
    }
}
