/*
 * Opens the main screen of a signed-in subscriber after giving the stub five module entries
 * numbered 1 to 5 in the wanted order but served reversed. The screen has to order its sections by
 * the entries themselves, not by the order of the list.
 */
package ru.telrazo.app

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.stub.ModuleEntry

/** The main screen's sections stand in the order the stub's module settings give (svc/module-settings/). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainModuleOrderTest {
    @Test fun sectionsFollowTheModuleSettingsOrder() {
        val server = TestStub.fresh()
        // Served last-first; by their order: rate app, chat, balance, social networks, MNP.
        server.edit { main.moduleSettings.sectionSettings = listOf("rate_app", "chat", "balance", "social_networks", "mnp")
            .mapIndexed { i, key -> ModuleEntry(i + 1, key, i + 1, key) }.reversed().toMutableList() }
        TestUi.signIn(server, "79001234567")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = main.findViewById<ViewGroup>(R.id.orderedContainer)!!
        // Reads the tag of each direct child of the ordered container and keeps the first five.
        fun order() = (0 until container.childCount).map { container.getChildAt(it).tag }.take(5)
        // Sections may be added after the first layout, so the test waits until "rate_app" leads
        // before comparing the whole order.
        TestUi.settle { order().firstOrNull() == "rate_app" }
        assertEquals(listOf("rate_app", "chat", "balance", "social_networks", "mnp"), order())
    }
}
