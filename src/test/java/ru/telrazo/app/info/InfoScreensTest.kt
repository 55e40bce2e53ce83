/*
 * Opens the app's information screens under Robolectric with the intents and extras their callers
 * pass, and checks them against the stub server taken fresh before each test. open builds an
 * activity from an Intent carrying those extras, view and text read its views, and the
 * RecyclerView helpers read and tap only rows currently laid out. The checks go through
 * Robolectric shadows: WebView URLs and loaded data, started dial and link intents, the feedback
 * dialog's fragments, FAQ categories with their questions, answer and paging, and a stubbed server
 * error.
 */
package ru.telrazo.app.info

import android.content.Intent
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
import ru.telrazo.stub.Failure
import app.dialog.MessageBottomSheet
import ru.telrazo.app.TestUi.find
import ru.telrazo.app.TestUi.idle
import ru.telrazo.app.TestUi.settle
import androidx.recyclerview.widget.RecyclerView
import ru.telrazo.app.activities.BraroNoActivity
import ru.telrazo.app.activities.FaqActivity
import ru.telrazo.app.faqPage.fragments.FaqCategoriesFragment
import ru.telrazo.app.faqPage.fragments.FaqDetailsFragment
import ru.telrazo.app.faqPage.fragments.FaqQuestionsFragment
import ru.telrazo.stub.StubServer

/** The information screens (FAQ, contacts, map, offer, feedback), each started as its caller starts it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InfoScreensTest {
    /**
     * A getter, so the current test's application is returned on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
    }

    /**
     * extras runs on the new Intent before the activity is built, so the screen sees those extras
     * from creation.
     */
    private fun <A : FragmentActivity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    private fun <V : View> FragmentActivity.view(id: Int): V = findViewById<V>(id)!!
    /**
     * Reads the text as a String. view's !! fails the test at once if the id is missing from the
     * layout.
     */
    private fun FragmentActivity.text(id: Int) = view<TextView>(id).text.toString()

    @Test fun mapFromTheSimStepLoadsTheOfficesOnlyPage() {
        val a = open(MapActivity::class.java) { putExtra("MAP_OFFICES", true) }
        // The extra must switch the page to the offices-only URL. lastLoadedUrl records what the
        // WebView was asked to load.
        assertEquals("https://telecom.example/maps/?onlyoffices=true", shadowOf(a.view<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test fun offerAndInfoScreensShowTheirTitleAndHtmlText() {
        // OFFER_TEXT is HTML. The terms view must show it rendered, with the tags dropped and the
        // bold word kept as plain characters.
        val offer = open(OfferActivity::class.java) { putExtra("OFFER_TITLE", "Оферта"); putExtra("OFFER_TEXT", "<p>Условия <b>связи</b></p>") }
        assertEquals("Оферта", offer.text(R.id.textViewTitle))
        // trim drops the trailing line breaks that HTML conversion of a paragraph adds.
        assertEquals("Условия связи", offer.text(R.id.textViewTerms).trim())
        val info = open(InfoActivity::class.java) { putExtra("title", "eSIM"); putExtra("content", "Сканируйте <i>QR-код</i>") }
        assertEquals("eSIM", info.text(R.id.titleTextView))
        assertEquals("Сканируйте QR-код", info.text(R.id.text).trim())
    }

    @Test fun contactsShowTheStubNumbersHideEmptyRowsAndDialOnTap() {
        val a = open(ContactsActivity::class.java)
        // The numbers arrive from the stub after the screen opens, so the support number is
        // awaited first.
        settle { a.view<TextView>(R.id.textViewSupportNumber).text.isNotEmpty() }
        assertEquals("+74951234567", a.text(R.id.textViewSupportNumber))
        assertEquals("help@telrazo.example", a.text(R.id.textViewTechSupportEmail))
        // A number the stub leaves empty must hide its row as GONE rather than show it blank.
        assertEquals(View.GONE, a.view<View>(R.id.textViewHelpNumber).visibility)
        a.view<View>(R.id.textVtbClientsSupportNumber).performClick()
        // Tapping a number must start ACTION_DIAL with a tel: URI, taken from the shadow
        // application's queue.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78005553535", dial.data.toString())
    }

    @Test fun feedbackReachesTheStubAndTheThanksScreenShows() {
        // OfferActivity opened without extras, used only as a host for the dialog.
        val host = open(OfferActivity::class.java)
        ReportDialog().show(host.supportFragmentManager, null)
        // Runs the posted show transaction so the dialog exists before it is looked up.
        idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single().requireDialog()
        val send = dialog.findViewById<View>(R.id.send)!!
        // An empty message must leave send disabled.
        dialog.findViewById<EditText>(R.id.message)!!.setText("")
        assertEquals(false, send.isEnabled)
        dialog.findViewById<EditText>(R.id.message)!!.setText("Не работает интернет")
        send.performClick()
        // The thanks fragment is awaited because it appears only after the stub answers.
        settle { host.supportFragmentManager.fragments.any { it is ThanksForReportFragment } }
        // The stub must have recorded exactly this one feedback text.
        assertEquals(listOf("Не работает интернет"), server.edit { info.feedbacks.map { it.text } })
        assertEquals(true, host.supportFragmentManager.fragments.any { it is ThanksForReportFragment })
    }

    /**
     * A row's text comes from the row itself if it is a TextView, otherwise from its title view,
     * otherwise from its question view. A row with none of these fails on !!.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { (getChildAt(it) as? TextView ?: getChildAt(it).findViewById<TextView>(R.id.title) ?: getChildAt(it).findViewById(R.id.question))!!.text.toString() }
    /**
     * Taps the first laid-out row that holds the text. first throws if no such row is on screen.
     */
    private fun RecyclerView.tap(text: String) = (0 until childCount).map { getChildAt(it) }.first { it.findViewWithText(text) }.performClick()
    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the target, ignoring case, so a row
     * including the target also matches.
     */
    private fun View.findViewWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test fun faqListsCategoriesThenACategorysQuestionsThenTheAnswer() {
        val a = open(FaqActivity::class.java)
        // isLoading turning false marks the end of the first load.
        settle { find<FaqCategoriesFragment>(a)?.isLoading == false }
        val categories = a.view<RecyclerView>(R.id.categoriesList)
        // The header row with faq_title comes first, then the stub's three categories.
        assertEquals(listOf(a.getString(R.string.faq_title), "SIM-карта", "Баланс и оплата", "Тарифы"), categories.texts())
        // Three categories form a short page, so no further page is expected.
        assertEquals(false, find<FaqCategoriesFragment>(a)!!.hasMorePages)
        categories.tap("Тарифы")
        settle { find<FaqQuestionsFragment>(a)?.isLoading == false }
        assertEquals("Тарифы", a.text(R.id.title))
        val questions = a.view<RecyclerView>(R.id.questionsList)
        assertEquals(listOf("Как сменить тариф?", "Когда спишется абонентская плата?"), questions.texts())
        questions.tap("Как сменить тариф?")
        settle { find<FaqDetailsFragment>(a)?.view?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        val details = find<FaqDetailsFragment>(a)!!.requireView()
        assertEquals("Как сменить тариф?", details.findViewById<TextView>(R.id.title)!!.text.toString())
        // The answer's HTML is read back unchanged from the data the shadow WebView was given
        // through loadData.
        assertEquals("<p>Откройте <b>Тариф</b> и нажмите «Изменить».</p>", shadowOf(details.findViewById<WebView>(R.id.content)).lastLoadData.data)
        // back to the questions and the categories: each list as it was, not loaded a second time
        a.onBackPressedDispatcher.onBackPressed()
        settle { find<FaqQuestionsFragment>(a)?.view != null }
        // Idling after going back gives any reload time to run before the rows are compared.
        repeat(20) { idle() }
        assertEquals(listOf("Как сменить тариф?", "Когда спишется абонентская плата?"), a.view<RecyclerView>(R.id.questionsList).texts())
        a.onBackPressedDispatcher.onBackPressed()
        settle { find<FaqCategoriesFragment>(a)?.view != null }
        repeat(20) { idle() }
        assertEquals(listOf(a.getString(R.string.faq_title), "SIM-карта", "Баланс и оплата", "Тарифы"), a.view<RecyclerView>(R.id.categoriesList).texts())
    }

    @Test fun faqCategoriesPageOnScrollAndStopAfterAShortPage() {
        // 32 stub categories. Per the comment below, the first load holds the header and the first
        // 30, leaving two to page in.
        server.edit { info.faqCategories = (1..32).map { ru.telrazo.stub.FaqCategory(it, "Раздел %02d".format(it), "") }.toMutableList() }
        val a = open(FaqActivity::class.java)
        settle { find<FaqCategoriesFragment>(a)?.isLoading == false }
        // A full first page means more pages may follow.
        assertEquals(true, find<FaqCategoriesFragment>(a)!!.hasMorePages)
        val list = a.view<RecyclerView>(R.id.categoriesList)
        val inserted = mutableListOf<Int>()
        // Records every inserted position, to show that the second page is appended rather than
        // the list being rebuilt.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted += (start until start + count) }
        })
        // Scrolling near the end is what makes the fragment request the next page.
        list.scrollToPosition(30)
        settle { find<FaqCategoriesFragment>(a)!!.hasMorePages == false }
        repeat(10) { idle() }
        // 33 rows: the header and 32 categories.
        assertEquals(33, list.adapter!!.itemCount)
        assertEquals(listOf(31, 32), inserted)  // the rows after the header and the first 30
        list.scrollToPosition(32)
        repeat(10) { idle() }
        // After scrolling to the end, the last laid-out row must be the 32nd category.
        assertEquals("Раздел 32", list.texts().last())
        // The second page returned only 2 rows, short of a full page, so paging stops.
        assertEquals(false, find<FaqCategoriesFragment>(a)!!.hasMorePages)
    }

    @Test fun faqLoadErrorHidesTheShimmerAndShowsTheErrorDialog() {
        // Every faq/categories/ request answers 500 with this message.
        server.edit { errors["faq/categories/"] = Failure(500, "Сервер временно недоступен") }
        val a = open(FaqActivity::class.java)
        settle { find<MessageBottomSheet>(a) != null }
        assertEquals(true, find<MessageBottomSheet>(a) != null)
        // The shimmer must be hidden even though loading failed.
        assertEquals(View.GONE, a.view<View>(R.id.shimmer).visibility)
    }

    @Test fun braroNoShowsTheStubPromotionAndOrderOpensItsLink() {
        val a = open(BraroNoActivity::class.java)
        // The stub's promotion fills the title after the screen opens, so the title is awaited.
        settle { a.text(R.id.tvPromoTitle).isNotEmpty() }
        assertEquals("Карта BraroNo", a.text(R.id.tvPromoTitle))
        assertEquals("Заказать", a.text(R.id.btnOrder))
        a.view<View>(R.id.btnOrder).performClick()
        // The order button must start an intent whose data is the promotion's link.
        assertEquals("https://bank.example/brarono/order", shadowOf(app).nextStartedActivity.data.toString())
    }
}
