/*
 * Checks three flows under Robolectric, against a freshly reset stub with a signed-in user: the
 * main screen's partner carousel, the partner details sheet that hands out promo codes from the
 * stub's pools, and the promo-code activation screen. Each test builds a real activity, acts on
 * its views, and waits with TestUi.settle for results that arrive asynchronously. It then reads
 * the stub's state through server.edit to check what the server side recorded. Sheets are looked
 * up by walking every fragment manager recursively, since they may be nested in child managers.
 */
package ru.telrazo.app.partners

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.activities.PromoCodeActivity
import ru.telrazo.app.promocode.PromoCodeSuccessBottomSheet
import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet
import ru.telrazo.stub.StubServer

/** Partners carousel -> details sheet -> free promo code, and the promo-code screen, against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PartnersPromoTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = TestStub.fresh()
        app.packageName  // the application is created before its component is asked for
        TestUi.signIn(server, "79001234567")
    }

    private fun idle() = TestUi.idle()
    private fun settle(until: () -> Boolean) = TestUi.settle(until)
    /**
     * Depth-first: each fragment is followed by everything nested under it, and shown returns the
     * first fragment of the wanted type in that order, or null.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    private inline fun <reified T> FragmentActivity.shown(): T? = fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** The main screen's carousel, its partner [index] tapped: the partner's details sheet. */
    private fun openPartner(index: Int): PartnersDetailsBottomSheet {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the carousel has bound a view holder at the wanted position, since the list
        // is filled only after the stub answers.
        settle { main.findViewById<RecyclerView>(R.id.rvMainPartners)?.findViewHolderForAdapterPosition(index) != null }
        val carousel = main.findViewById<RecyclerView>(R.id.rvMainPartners)!!
        assertEquals(6, carousel.adapter!!.itemCount)  // two shown partners (not the hidden one), three times round
        carousel.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        settle { main.shown<PartnersDetailsBottomSheet>()?.view != null }
        return main.shown<PartnersDetailsBottomSheet>()!!
    }

    @Test fun partnerSheetGivesAFreeCodeFromThePoolAndCopiesItOnTap() {
        val sheet = openPartner(0)
        val button = sheet.requireView().findViewById<TextView>(R.id.btnPromo)!!
        assertEquals("Книжный дом", sheet.requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The first tap fetches a free code: the stub hands out BOOK-7781 from the books pool,
        // leaving only BOOK-7782 in it.
        button.performClick()
        settle { button.text.toString() == "BOOK-7781" }
        assertEquals("BOOK-7781", button.text.toString())
        assertEquals(listOf("BOOK-7782"), server.edit { partners.pools["books"] })
        // A second tap on the button, which now shows the code, copies it to the clipboard and
        // shows the copied toast.
        button.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("BOOK-7781", clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.news_promo_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test fun anEmptyPoolLeavesTheButtonAsItWas() {
        val sheet = openPartner(1)
        val button = sheet.requireView().findViewById<TextView>(R.id.btnPromo)!!
        val before = button.text.toString()
        // Requests may be logged from the stub's own threads, so the capture list is synchronized.
        // The previous logger is still called and is restored afterwards.
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val log = server.log
        server.log = { asked += it; log(it) }
        button.performClick()
        settle { asked.any { "get-free/?shortcut=coffee" in it } }
        // Extra idle rounds give any response handling time to finish before the button's text is
        // compared.
        repeat(20) { idle() }
        server.log = log
        // single also fails the test if the tap sent more than one get-free request.
        assertTrue(asked.single { "get-free/" in it }.contains("-> 404"))  // the pool is empty
        assertEquals(before, button.text.toString())
        assertTrue(server.edit { partners.issued.isEmpty() })
    }

    @Test fun promoCodeIsActivatedOnceThenTheServersErrorShowsUnderTheField() {
        // The screen is opened as if from a deeplink carrying the code "abcd".
        val screen = Robolectric.buildActivity(PromoCodeActivity::class.java,
            Intent(app, PromoCodeActivity::class.java).putExtra("promoCode", "abcd").putExtra("fromDeeplink", true)).setup().get()
        settle { screen.findViewById<TextView>(R.id.etPromocode) != null }
        val field = screen.findViewById<TextView>(R.id.etPromocode)!!
        val activate = screen.findViewById<View>(R.id.btnActivate)!!
        assertEquals("ABCD", field.text.toString())  // the deeplink's code, upper-cased
        assertTrue(activate.isShown)
        activate.performClick()
        settle { screen.shown<PromoCodeSuccessBottomSheet>() != null }
        assertTrue(screen.shown<PromoCodeSuccessBottomSheet>() != null)
        // The stub records the signed-in phone as the user of the activated code.
        assertEquals("79001234567", server.edit { partners.promocodes.first { it.code == "ABCD" }.usedBy })

        field.text = "ABC"  // fewer than 4 characters
        assertFalse(activate.isShown)
        field.text = "ABCD"
        repeat(30) { idle() }  // the activate button's 750 ms guard
        // Both looper idling and 800 ms of real sleep are spent, so the 750 ms guard has passed
        // whichever clock it reads.
        Thread.sleep(800)
        activate.performClick()
        val error = screen.findViewById<TextView>(R.id.tvError)!!
        settle { error.isShown }
        // A second activation of the same code reaches the server, and its error text shows under
        // the field instead of another success sheet.
        assertEquals("Промокод уже использован", error.text.toString())
    }
}
