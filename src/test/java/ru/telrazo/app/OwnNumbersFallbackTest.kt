package ru.telrazo.app

import android.view.View
import android.widget.TextView
import app.dialog.MessageBottomSheet
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import ru.telrazo.app.OwnNumbersTest.Companion.pickSecondNumber
import ru.telrazo.app.OwnNumbersTest.Companion.text
import app.core.AppHolder
import ru.telrazo.domain.entities.enums.StartType
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.stub.Failure
import ru.telrazo.stub.StubServer

/** Own numbers, the fall back: the server answers "Что-то пошло не так" for the number switched to; confirming switches back to the previous one and the main screen shows it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OwnNumbersFallbackTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
    }

    @Test fun somethingWentWrongForTheNewNumberSwitchesBackToThePreviousOnConfirm() {
        server.edit { errors["personal/subscription-details/"] = Failure(500, "Что-то пошло не так", "79001234568") }
        val main = pickSecondNumber(server)
        AppHolder.scope.enterType = StartType.FREE_ENTER.toString()
        TestUi.settle { TestUi.find<MessageBottomSheet>(main)?.view != null }
        val sheet = TestUi.find<MessageBottomSheet>(main)!!
        assertEquals("Что-то пошло не так", sheet.requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        sheet.requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
        val prefs = (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences()
        TestUi.settle { prefs.getString("USER_PHONE") == "79001234567" }
        // multi-auth for the previous number: the session the app now holds is 79001234567's, the left one is marked problematic.
        assertEquals("79001234567", server.edit { auth.accessTokens[prefs.getString("USER_AUTH_TOKEN")] })
        assertTrue(prefs.getStringSet("PROBLEMATIC_PHONE_NUMBERS", setOf()).orEmpty().contains("79001234568"))
        // the main screen (entry without PIN chosen) reloads with the previous number's header and balance.
        TestUi.settle { main.text("phoneNumber") == "79001234567" && main.text("tvBalance") == "400 ₽" }
        assertEquals("79001234567", main.text("phoneNumber"))
        assertEquals("400 ₽", main.text("tvBalance"))
    }
}
