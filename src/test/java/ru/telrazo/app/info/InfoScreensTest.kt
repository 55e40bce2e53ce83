package ru.telrazo.app.info

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import android.widget.EditText
import app.solrivel.ThanksForReportFragment
import report.ui.ReportDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.R
import ru.telrazo.app.activities.ContactsActivity
import ru.telrazo.app.activities.MapActivity
import ru.telrazo.app.activities.OfferActivity
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.app.TestStub
import ru.telrazo.stub.StubServer

/** Issue 15's screens, each started as its caller starts it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InfoScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
    }

    private fun <A : FragmentActivity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /** Idles the main looper until [done] holds (the stub answers on its own thread). */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    private fun <V : View> FragmentActivity.view(id: Int): V = findViewById<V>(id)!!
    private fun FragmentActivity.text(id: Int) = view<TextView>(id).text.toString()

    @Test fun mapFromTheSimStepLoadsTheOfficesOnlyPage() {
        val a = open(MapActivity::class.java) { putExtra("MAP_OFFICES", true) }
        assertEquals("https://telecom.example/maps/?onlyoffices=true", shadowOf(a.view<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test fun offerAndInfoScreensShowTheirTitleAndHtmlText() {
        val offer = open(OfferActivity::class.java) { putExtra("OFFER_TITLE", "Оферта"); putExtra("OFFER_TEXT", "<p>Условия <b>связи</b></p>") }
        assertEquals("Оферта", offer.text(R.id.textViewTitle))
        assertEquals("Условия связи", offer.text(R.id.textViewTerms).trim())
        val info = open(InfoActivity::class.java) { putExtra("title", "eSIM"); putExtra("content", "Сканируйте <i>QR-код</i>") }
        assertEquals("eSIM", info.text(R.id.titleTextView))
        assertEquals("Сканируйте QR-код", info.text(R.id.text).trim())
    }

    @Test fun contactsShowTheStubNumbersHideEmptyRowsAndDialOnTap() {
        val a = open(ContactsActivity::class.java)
        waitFor { a.view<TextView>(R.id.textViewSupportNumber).text.isNotEmpty() }
        assertEquals("+74951234567", a.text(R.id.textViewSupportNumber))
        assertEquals("help@telrazo.example", a.text(R.id.textViewTechSupportEmail))
        assertEquals(View.GONE, a.view<View>(R.id.textViewHelpNumber).visibility)
        a.view<View>(R.id.textVtbClientsSupportNumber).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78005553535", dial.data.toString())
    }

    @Test fun feedbackReachesTheStubAndTheThanksScreenShows() {
        val host = open(OfferActivity::class.java)
        ReportDialog().show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single().requireDialog()
        val send = dialog.findViewById<View>(R.id.send)!!
        dialog.findViewById<EditText>(R.id.message)!!.setText("")
        assertEquals(false, send.isEnabled)
        dialog.findViewById<EditText>(R.id.message)!!.setText("Не работает интернет")
        send.performClick()
        waitFor { host.supportFragmentManager.fragments.any { it is ThanksForReportFragment } }
        assertEquals(listOf("Не работает интернет"), server.edit { info.feedbacks.map { it.text } })
        assertEquals(true, host.supportFragmentManager.fragments.any { it is ThanksForReportFragment })
    }
}
