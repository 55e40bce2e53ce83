/*
 * Drives the news and promotions activity under Robolectric against a freshly reset stub server,
 * and checks what it renders as text. start opens the activity and waits for the first promotion
 * title, so each test begins with the promotions tab loaded. Tests act through tap, which clicks
 * the nearest clickable ancestor of a visible text. They observe through shown, which gathers the
 * texts of visible views in the activity window and in any open details sheets. waitFor polls by
 * sleeping in real time and advancing the main looper, so that work on other threads and
 * main-thread posts can both progress.
 */
package ru.telrazo.app.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.activities.NewsAndPromotionsActivity
import ru.telrazo.app.promotionsAndNews.bottoms.PromoOrNewsDetailsBottomSheet
import ru.telrazo.stub.StubServer
import java.time.Duration

/** The news and promotions screen the main screen's shortcut opens, and its details sheet, against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewsAndPromotionsTest {
    private lateinit var server: StubServer
    private lateinit var screen: FragmentActivity

    @Before fun start() {
        server = TestStub.fresh()
        screen = Robolectric.buildActivity(NewsAndPromotionsActivity::class.java).setup().get()
        // Both tests assume the promotions list is already on screen; without this wait their
        // first assertions could run against an empty list.
        waitFor { "Летний интернет" in shown() }
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls at most 300 rounds, each sleeping 20 ms of real time and then advancing the paused
        // main looper by 50 ms. That is about six seconds of wall clock at most. It returns
        // silently on timeout, so the assertion that follows reports the failure along with the
        // shown texts.
        repeat(300) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Texts of the shown views of [root] (all windows' roots when null). */
    private fun shown(root: View? = null): List<String> {
        // With no root given, the activity's decor view is read, and each details sheet's view is
        // added as a separate root.
        val roots = root?.let(::listOf) ?: listOf(screen.window.decorView) + sheets().map { it.requireView() }
        return roots.flatMap { texts(it) }
    }

    /**
     * Hidden views and their whole subtrees add nothing, since isShown is false under any
     * non-visible ancestor. A ViewGroup's texts come depth-first in child order, and EditText
     * counts as a TextView.
     */
    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Only sheets in the child fragment manager of the primary navigation fragment are found; the
     * !! throws if the activity has none.
     */
    private fun sheets(): List<Fragment> = screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        .filterIsInstance<PromoOrNewsDetailsBottomSheet>()

    private fun tap(text: String) {
        // find returns the first visible TextView whose text matches exactly. The loop then climbs
        // to a clickable parent, because the click listener may sit on a container above the text;
        // the final !! throws if none is clickable.
        var v: View? = find(screen.window.decorView, text)!!
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test fun bothTabsShowTheStubItemsAndYearChipsAndSearchNarrowThem() {
        assertTrue(shown().toString(), shown().containsAll(listOf("Летний интернет", "Приведи друга", "Прошедшие акции", "Новогодние минуты")))
        tap("Новости")
        waitFor { "eSIM во всех регионах" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("eSIM во всех регионах", "Новые салоны связи", "Обновление приложения")))

        // The search icon reveals the search field and the year chips, so the test waits for the
        // 2023 chip before tapping it.
        screen.findViewById<View>(R.id.ivSearch)!!.performClick()
        waitFor { "2023" in shown() }
        tap("2023")
        // Choosing 2023 keeps only that year's news: "Обновление приложения" stays while "Новые
        // салоны связи" goes.
        waitFor { "Обновление приложения" in shown() && "Новые салоны связи" !in shown() }
        assertTrue(shown().toString(), "Обновление приложения" in shown() && "Новые салоны связи" !in shown())

        tap("2024")
        waitFor { "eSIM во всех регионах" in shown() }
        // Back on 2024, the text "салон" narrows within the chosen year, so the 2023 item stays
        // absent as well.
        screen.findViewById<EditText>(R.id.etSearch)!!.setText("салон")
        waitFor { "Новые салоны связи" in shown() && "eSIM во всех регионах" !in shown() }
        assertTrue(shown().toString(), "Новые салоны связи" in shown() && "Обновление приложения" !in shown())
        tap("Акции")
        // The query survives the switch to the promotions tab; no promotion matches "салон", so
        // the empty-state text appears.
        waitFor { "Акции не найдены" in shown() }
        screen.findViewById<EditText>(R.id.etSearch)!!.setText("друг")
        waitFor { "Приведи друга" in shown() }
        assertTrue(shown().toString(), "Летний интернет" !in shown())
    }

    @Test fun anItemOpensTheDetailsSheetWithItsTitleAndBodyFromTheStub() {
        tap("Летний интернет")
        waitFor { sheets().isNotEmpty() }
        val sheet = sheets().single().requireView()
        assertEquals("Летний интернет", sheet.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertTrue("Правила акции" in shown(sheet) && "Подключить" in shown(sheet))
        // The sheet's body is not a TextView but a WebView filled with loadDataWithBaseURL, read
        // back through its Robolectric shadow.
        val html = shadowOf(sheet.findViewById<WebView>(R.id.webViewContent)!!).lastLoadDataWithBaseURL.data
        assertTrue(html, "Удвоенный трафик на всё лето" in html)
    }
}
