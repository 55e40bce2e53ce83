package ru.telrazo.app.mnp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi.find
import ru.telrazo.app.TestUi.idle
import ru.telrazo.app.TestUi.settle
import ru.telrazo.app.TestUi.signIn
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.activities.OfferActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity
import ru.telrazo.app.ui.mnp.DrawView
import ru.telrazo.app.ui.mnp.MNPActivity
import ru.telrazo.app.ui.mnp.mainsteps.EnterDateMNPFragment
import ru.telrazo.stub.MnpRecord
import ru.telrazo.stub.StubServer
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar

/** Number porting against the stub: the porting sign-in, the porting steps and their cancel, the main screen's status card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MnpTest {
    private lateinit var server: StubServer
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before fun start() { server = TestStub.fresh() }

    private fun state() = server.edit { mnp.records["79001234567"]?.state }

    /** Next waits for the whole number and the ticked offer; a wrong SMS password marks the field with the stub's text. */
    @Test fun portingSignInWithTheSmsPassword() {
        // Not made visible: the screens' keyboard listeners set a text on every layout, which a paused looper never gets past.
        val phone = Robolectric.buildActivity(EnterPhoneNumberMNPActivity::class.java).create().start().resume().get()
        phone.findViewById<EditText>(R.id.etPhoneNumber)!!.setText("9001234567")
        assertFalse(phone.findViewById<View>(R.id.buttonNext)!!.isEnabled)
        phone.findViewById<CheckBox>(R.id.cbAcceptOffer)!!.isChecked = true
        phone.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { app.peekNextStartedActivity()?.component?.className == EnterSmsPasswordMNPActivity::class.java.name }
        app.nextStartedActivity
        assertEquals("123456", server.edit { otp.sent["79001234567"] })

        val sms = Robolectric.buildActivity(EnterSmsPasswordMNPActivity::class.java).create().start().resume().get()
        sms.findViewById<EditText>(R.id.editTextPassword)!!.setText("654321")
        sms.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { sms.findViewById<TextView>(R.id.textViewPassword)!!.text.toString() == "Неверный код" }
        assertEquals("Неверный код", sms.findViewById<TextView>(R.id.textViewPassword)!!.text.toString())
        repeat(30) { idle() }  // past the Next button's 750 ms debounce
        sms.findViewById<EditText>(R.id.editTextPassword)!!.setText("123456")
        sms.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { app.peekNextStartedActivity()?.component?.className == MNPActivity::class.java.name }
        assertEquals(MNPActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals(true, server.edit { auth.accessTokens.containsValue("79001234567") })
    }

    private fun phoneScreen() = Robolectric.buildActivity(EnterPhoneNumberMNPActivity::class.java).create().start().resume().get()

    /** Taps [link] and returns the title of the offer screen it opens. */
    private fun openedTitle(screen: EnterPhoneNumberMNPActivity, link: Int): String? {
        screen.findViewById<View>(link)!!.performClick()
        settle { app.peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name }
        return app.nextStartedActivity?.getStringExtra("OFFER_TITLE")
    }

    /** The offer link shows the offer (offer/offer/), the bank-info link the bank-info consent (offer/disclosure/). */
    @Test fun eachLinkOfThePhoneScreenShowsItsOwnText() {
        assertEquals("Публичная оферта", openedTitle(phoneScreen(), R.id.tvLinkOffer))
        assertEquals("Согласие на получение банковской информации", openedTitle(phoneScreen(), R.id.tvLinkBankInfo))
    }

    /** A link loads again once its load has ended: a second tap on the same screen opens the text again. */
    @Test fun aSecondTapOnALinkLoadsAgain() {
        val screen = phoneScreen()
        assertEquals("Публичная оферта", openedTitle(screen, R.id.tvLinkOffer))
        assertEquals("Публичная оферта", openedTitle(screen, R.id.tvLinkOffer))
        assertEquals("Согласие на получение банковской информации", openedTitle(screen, R.id.tvLinkBankInfo))
    }

    /** Number, SMS code, date, agreement, signature (drawn, cleared, drawn again) and its code: the stub's record is started. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun portingStepsFromTheNumberToStarted() {
        signIn(server, "79001234567")
        val act = Robolectric.buildActivity(MNPActivity::class.java).setup().get() as FragmentActivity
        act.findViewById<EditText>(R.id.editTextPhone)!!.setText("9161234567")
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { act.findViewById<View>(R.id.editTextPassword) != null }
        assertEquals("79161234567", server.edit { mnp.records["79001234567"]!!.transferPhone })
        // Once the 60 s countdown ends, resend asks again and the label stays off until the next countdown ends.
        val resend = act.findViewById<TextView>(R.id.textViewGetPassword)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        resend.performClick()
        assertFalse(resend.isEnabled)
        repeat(10) { idle() }

        act.findViewById<EditText>(R.id.editTextPassword)!!.setText("5678")
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { find<EnterDateMNPFragment>(act)?.view != null }
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 10) }  // the day the user taps
        find<EnterDateMNPFragment>(act)!!.stepListener.sendConfirmMNP(0, SimpleDateFormat("dd.MM.yyyy").format(day.time))
        settle { act.findViewById<View>(R.id.textAgreement) != null }
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { act.findViewById<View>(R.id.editTextCode) != null && state() == "signing" }

        val pad = act.findViewById<DrawView>(R.id.drawView)!!.apply { layout(0, 0, 400, 200) }
        fun ink() = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).also { pad.draw(Canvas(it)) }.let { shot -> (0 until 400).map { shot.getPixel(it, 100) }.distinct().size }
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 360f, MotionEvent.ACTION_UP to 360f).forEach { (action, x) ->
            val t = SystemClock.uptimeMillis()
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        }
        assertNotEquals(1, ink())
        act.findViewById<View>(R.id.buttonClear)!!.performClick()
        assertEquals(1, ink())
        act.findViewById<EditText>(R.id.editTextCode)!!.setText("5678")
        act.findViewById<View>(R.id.buttonNext)!!.performClick()
        settle { state() == "started" }
        assertEquals("started", state())
    }

    /** Cancel on the number step cancels the porting request the app keeps (MNP_ID): mnp/cancel. */
    @Test fun cancelInTheStepsCancelsTheRequest() {
        server.edit { mnp.records["79001234567"] = MnpRecord(7, "79161234567", "sms_checked") }
        signIn(server, "79001234567")
        AppHolder.getScope().preferences.edit().putInt("MNP_ID", 7).apply()
        val act = Robolectric.buildActivity(MNPActivity::class.java).setup().get()
        act.findViewById<View>(R.id.buttonCancelMNP)!!.performClick()
        settle { state() == "cancelled" }
        assertEquals("cancelled", state())
    }

    /** The card shows the stub's status; Cancel cancels it, the cancelled card's Retry opens the porting sign-in. */
    @Test fun statusCardCancelAndRetry() {
        server.edit { mnp.records["79001234567"] = MnpRecord(7, "79161234567", "started", "24.12.2026") }
        signIn(server, "79001234567")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        fun title() = main.findViewById<TextView>(R.id.tvMnpTitle)?.text?.toString()
        fun button(text: String) = main.findViewById<ViewGroup>(R.id.vgMnpButtons)!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) as Button } }.first { it.text == text }
        settle { find<MainFragment>(main)?.view != null }
        find<MainFragment>(main)!!.requireBinding().refreshLayout.onRefreshListener!!.invoke()  // the pull that loads the status
        settle { title() == "Перенос номера начат" }
        assertEquals("Перенос номера начат", title())

        button("Отменить").performClick()
        settle { title() == "Перенос номера отменён" }
        assertEquals("cancelled", state())
        assertEquals("Перенос номера отменён", title())
        button("Повторить").performClick()
        assertEquals(EnterPhoneNumberMNPActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }

    /** The cancelled card's Закрыть hides the card, and it stays hidden: the status is not loaded again. */
    @Test fun statusCardCloseKeepsItClosed() {
        server.edit { mnp.records["79001234567"] = MnpRecord(7, "79161234567", "cancelled", "24.12.2026") }
        signIn(server, "79001234567")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        val card = { main.findViewById<View>(R.id.tvMnpTitle) }
        settle { find<MainFragment>(main)?.view != null }
        find<MainFragment>(main)!!.requireBinding().refreshLayout.onRefreshListener!!.invoke()
        settle { card()?.isShown == true }
        val statusLoads = java.util.concurrent.atomic.AtomicInteger()
        val log = server.log
        server.log = { if ("mnp/status" in it) statusLoads.incrementAndGet(); log(it) }
        try {
            main.findViewById<ViewGroup>(R.id.vgMnpButtons)!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) as Button } }.first { it.text == "Закрыть" }.performClick()
            repeat(60) { idle() }
        } finally { server.log = log }
        assertFalse(card()!!.isShown)
        assertEquals(0, statusLoads.get())
    }
}
