package ru.telrazo.app

import android.content.Intent
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.AppComponentImpl
import app.di5.AppComponentHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.telrazo.app.activities.SettingsTabActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.stub.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Shared steps of the screen tests: waiting on the main looper, a signed-in start, the settings tabs, fragment lookup. */
object TestUi {
    fun idle() { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) }

    fun settle(until: () -> Boolean) { repeat(300) { if (until()) return; idle() } }

    /** Signed in as [phone] (the token and the prefs the sign-in stores), the launcher run once. */
    fun signIn(server: StubServer, phone: String) {
        val app = RuntimeEnvironment.getApplication()
        server.edit { auth.accessTokens["tok-$phone"] = phone }
        (AppComponentHolder.get().appComponent as AppComponentImpl).getPreferences().apply { putString("USER_PHONE", phone); putString("USER_AUTH_TOKEN", "tok-$phone") }
        forgetProfile()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        settle { shadowOf(app).nextStartedActivity != null }
        repeat(30) { idle() }
    }

    /** The app keeps the profile per number for the process (the DI graph), which outlives a test: a test's sign-in asks for it again. */
    fun forgetProfile() = (AppComponentHolder.get().appComponent as AppComponentImpl).interactorProvider.get().dropProfile()

    /** SettingsTabActivity on the settings tab [page], as the main screen's shortcuts open it. */
    fun settingsTab(page: Int): FragmentActivity = Robolectric.buildActivity(SettingsTabActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SettingsTabActivity::class.java).putExtra("PAGE_INDEX", page)).setup().get()

    /** The stub's bank page in [web]: its "pay" link, then the approve redirect passes the app's interception, as a WebView would. */
    fun payOnBankPage(web: WebView) {
        val c = URL(URL(shadowOf(web).lastLoadedUrl), "pay").openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        val approve = c.getHeaderField("Location"); c.inputStream.close()
        shadowOf(web).webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(approve)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    fun fragments(activity: FragmentActivity): List<Fragment> = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = fragments(activity).filterIsInstance<T>().lastOrNull()
}
