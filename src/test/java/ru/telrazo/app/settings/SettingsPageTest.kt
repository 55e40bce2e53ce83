/*
 * Robolectric tests of settings tab 3, the personal data page, against a fresh stub. They cover
 * the profile fields, email change, the banking-information agreement, password change, the
 * enter-without-password switch and logout. openSettings() writes the signed-in prefs, runs the
 * launcher until it starts its next activity, and gives the token read a fixed extra pump. It then
 * opens the tab and waits for the stub's email. settle() pumps the main looper while background
 * calls reach the stub, and started() pops the next started intent, so a test keeps the intent in
 * a variable when it needs it twice.
 */
package ru.telrazo.app.settings

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.AppHolder
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import personaldata.PersonalDataFragment
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.TestUi
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.activities.OfferActivity
import ru.telrazo.app.mvp.activities.ChooseAuthActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.stub.Failure
import ru.telrazo.stub.StubServer
import java.time.Duration

/** The settings page (settings tab 3) of a signed-in subscriber against the stub. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsPageTest {
    private lateinit var server: StubServer
    private lateinit var activity: FragmentActivity

    @Before fun start() {
        server = TestStub.fresh()
        // Makes the token that openSettings() stores in the prefs valid for this phone at the
        // stub.
        server.edit { auth.accessTokens["tok-79001234567"] = "79001234567" }
    }

    /**
     * Runs up to 300 rounds of a 30 ms sleep for background threads plus 30 ms of main-looper
     * time. It gives up without failing and leaves that to the assertions after it.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            if (until()) return
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Robolectric removes the intent it returns, so each call yields the next started activity, or
     * null when there is none.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    /**
     * The title of the page's latest child fragment, which is the confirmation dialog, or null
     * while none is shown.
     */
    private fun dialogText(): String? = page().childFragmentManager.fragments.lastOrNull()?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()
    private fun page() = fragments(activity.supportFragmentManager).filterIsInstance<PersonalDataFragment>().single()
    /**
     * Child fragments are included because the page sits inside the tab activity's fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Signed in (the prefs the sign-in stores), then settings tab 3 (SettingsTabActivity with PAGE_INDEX 3, as the main
     * screen's settings shortcut opens it) with the stub's profile loaded.
     */
    private fun openSettings() {
        RuntimeEnvironment.getApplication()
        val prefs = (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences()
        prefs.putString("USER_PHONE", "79001234567"); prefs.putString("USER_AUTH_TOKEN", "tok-79001234567")
        TestUi.forgetProfile()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // The launcher has read the prefs once it starts its next activity; that activity is not
        // used.
        settle { started() != null }
        repeat(30) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }  // the token is read
        activity = TestUi.settingsTab(3)
        // A non-empty email field means the profile has arrived from the stub.
        settle { activity.findViewById<TextView>(R.id.editTextEmail)?.text?.isNotEmpty() == true }
    }

    @Test fun profileShowsNumberEmailAgreementEntryAndVersion() {
        openSettings()
        assertEquals("ivan@example.ru", text(R.id.editTextEmail))
        // Only the digits are compared, and only the last ten, so the number's formatting does not
        // matter.
        assertTrue(text(R.id.textViewNumber).filter { it.isDigit() }.endsWith("9001234567"))
        assertTrue(view<View>(R.id.cbAcceptDemoBank).isShown)  // not accepted yet
        assertFalse(view<CompoundButton>(R.id.switchEnterWithout).isChecked)
        assertTrue(text(R.id.versionInfo).startsWith("Версия "))
    }

    @Test fun newEmailIsSavedAndConfirmed() {
        openSettings()
        val button = view<View>(R.id.buttonChangeEmail)
        view<TextView>(R.id.editTextEmail).text = "new@mail"
        // An address without a domain ending keeps the button disabled, so no request can be sent.
        assertFalse(button.isEnabled)  // not an address
        view<TextView>(R.id.editTextEmail).text = "new@mail.ru"
        button.performClick()
        settle { dialogText() != null }
        assertEquals("Адрес электронной почты изменён", dialogText())
        assertEquals("new@mail.ru", server.edit { subscribers.first { it.phone == "79001234567" }.email })
        // the page opened again shows the new address
        activity = TestUi.settingsTab(3)
        settle { text(R.id.editTextEmail) == "new@mail.ru" }
        assertEquals("new@mail.ru", text(R.id.editTextEmail))
    }

    @Test fun agreementIsStoredAndItsDocumentOpens() {
        openSettings()
        view<CompoundButton>(R.id.cbAcceptDemoBank).performClick()
        // Ticking the box sends the agreement, and the wait ends once the stub's profile holds it.
        settle { server.edit { auth.profiles["79001234567"]?.acceptBankingInformation } == true }
        assertEquals(true, server.edit { auth.profiles["79001234567"]?.acceptBankingInformation })

        val link = view<TextView>(R.id.tvLinkBankInfo)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        var offer: Intent? = null
        // The intent is kept in offer because started() consumes it.
        settle { started()?.also { offer = it } != null }
        assertEquals(OfferActivity::class.java.name, offer!!.component!!.className)
        assertEquals("Согласие на получение банковской информации", offer!!.getStringExtra("OFFER_TITLE"))
    }

    @Test fun passwordIsChangedOnTheStub() {
        openSettings()
        view<View>(R.id.buttonChangePass).performClick()
        settle { activity.findViewById<View>(R.id.btnNext)?.isShown == true }
        view<TextView>(R.id.etPassword).text = "abc"
        // "abc" fails the password criteria, so the next step stays disabled; "Abcdef1" passes
        // them.
        assertFalse(view<View>(R.id.btnNext).isEnabled)  // fails the criteria
        view<TextView>(R.id.etPassword).text = "Abcdef1"
        view<View>(R.id.btnNext).performClick()
        view<TextView>(R.id.etRepeatPassword).text = "Abcdef1"
        view<View>(R.id.btnSave).performClick()
        // The stub's stored password is the proof that the change went through.
        settle { server.edit { subscribers.first { it.phone == "79001234567" }.password } == "Abcdef1" }
        assertEquals("Abcdef1", server.edit { subscribers.first { it.phone == "79001234567" }.password })
    }

    @Test fun enterWithoutPasswordOnIsFreeEntryAndOffAsksForAPin() {
        openSettings()
        view<CompoundButton>(R.id.switchEnterWithout).performClick()
        // Switching on sets the entry type at once, with no wait.
        assertEquals("FREE_ENTER", AppHolder.scope.enterType)
        view<CompoundButton>(R.id.switchEnterWithout).performClick()
        // Switching off starts ChooseAuthActivity so that an entry is picked again.
        assertEquals(ChooseAuthActivity::class.java.name, started()!!.component!!.className)
    }

    /** Switched off, the entry is chosen again ("Без пароля") and the sign-in stays: the next start shows the main screen's balance. */
    @Test fun enterWithoutPasswordOffKeepsTheSignInForTheEntryChosenNext() {
        openSettings()
        view<CompoundButton>(R.id.switchEnterWithout).performClick()
        view<CompoundButton>(R.id.switchEnterWithout).performClick()
        // The choose screen is built from the intent that the switch started.
        val choose = Robolectric.buildActivity(ChooseAuthActivity::class.java, started()).setup().get()
        choose.findViewById<View>(R.id.btnEnterWithoutAuth)!!.performClick()
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        // A new launcher run goes straight to the main screen, which shows the sign-in was kept.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        var next: Intent? = null
        settle { started()?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle { main.findViewById<TextView>(R.id.tvBalance)?.text?.isNotEmpty() == true }
        assertEquals("400 ₽", main.findViewById<TextView>(R.id.tvBalance)!!.text.toString())
    }

    @Test fun logoutRevokesTheTokenAndReturnsToTheStart() {
        openSettings()
        view<View>(R.id.buttonLogout).performClick()
        var next: Intent? = null
        settle { started()?.also { next = it } != null }
        // The stub no longer knows the token, and the app starts over with the tutorial.
        assertFalse(server.edit { auth.accessTokens.containsKey("tok-79001234567") })
        assertEquals(TutorialActivity::class.java.name, next!!.component!!.className)
    }

    @Test fun aFailedLogoutKeepsTheSessionAndEnablesTheButtonAgain() {
        // The stub answers the logout with status 500.
        server.edit { errors["personal/logout/"] = Failure(500) }
        openSettings()
        val button = view<View>(R.id.buttonLogout)
        button.performClick()
        // The button is disabled while the request is in flight and is enabled again once it
        // fails.
        assertFalse(button.isEnabled)
        settle { button.isEnabled }
        assertTrue(button.isEnabled)
        assertTrue(server.edit { auth.accessTokens.containsKey("tok-79001234567") })
        // No activity was started, so the app stayed on the page.
        assertEquals(null, started())
    }
}
