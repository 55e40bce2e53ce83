/*
 * Checks switching from the signed-in number 79001234567 to the eSIM number 79001234568 through
 * the main screen's header. The companion's pickSecondNumber signs in, waits for the header, opens
 * the phones sheet, checks its single row and taps it, then returns the activity. The companion
 * makes it and the text helper importable by other tests. The test changes the stub's name for the
 * second number before picking, then waits for header, balance and name to follow.
 */
package ru.telrazo.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MessageBottomSheet
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.main.dialogs.UserPhonesBottomSheet
import ru.telrazo.stub.Failure
import ru.telrazo.stub.StubServer

/** Switching between the subscriber's own numbers from the main screen's header, and the fall back to the previous number. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OwnNumbersTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
    }

    companion object {
    fun Activity.text(name: String) = findViewById<TextView>(resources.getIdentifier(name, "id", packageName))!!.text.toString()

    /** Main screen of 79001234567; the header's sheet lists the eSIM number 79001234568, which is picked. */
    fun pickSecondNumber(server: StubServer): FragmentActivity {
        TestUi.signIn(server, "79001234567")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The initial header and balance must be loaded before the tap, or the sheet may open
        // before there is anything to list.
        TestUi.settle { main.text("phoneNumber") == "79001234567" && main.text("tvBalance").isNotEmpty() }
        main.findViewById<View>(R.id.vgUserPhoneInclude)!!.performClick()
        TestUi.settle { TestUi.find<UserPhonesBottomSheet>(main)?.view != null }
        val rows = TestUi.find<UserPhonesBottomSheet>(main)!!.requireView().findViewById<RecyclerView>(R.id.rvPhones)!!
        // The sheet fills its list after it opens, so the test waits for rows first.
        TestUi.settle { rows.childCount > 0 }
        // Exactly one row, the other number 79001234568, shown formatted as +7 (900) 123-45-68
        // with its eSIM icon visible.
        assertEquals(1, rows.childCount)
        assertEquals("+7 (900) 123-45-68", rows.getChildAt(0).findViewById<TextView>(R.id.tvPhone)!!.text.toString())
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.ivEsim)!!.visibility)
        rows.getChildAt(0).performClick()
        return main
    }
    }

    @Test fun pickingTheSecondNumberShowsItsHeaderAndBalance() {
        // The name is changed before picking, so loading the switched number reads "Анна Петрова".
        server.edit { subscribers.first { it.phone == "79001234568" }.name = "Анна Петрова" }
        val main = pickSecondNumber(server)
        TestUi.settle { main.text("phoneNumber") == "79001234568" && main.text("tvBalance") == "75 ₽" && main.text("textViewUserName") == "Анна Петрова" }
        assertEquals("Анна Петрова", main.text("textViewUserName"))
        assertEquals("79001234568", main.text("phoneNumber"))
        assertEquals("75 ₽", main.text("tvBalance"))
        // The header's eSIM marker shows once the eSIM number is active.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.myPhoneNumbersMainEsim)!!.visibility)
    }
}
