package ru.telrazo.app

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.telrazo.app.activities.AppNotAvailableActivity
import ru.telrazo.app.activities.UpdateAppActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.stub.Failure
import ru.telrazo.stub.StubServer

/** The launcher's version gate against the stub server: start flow, update screen, not-available screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LauncherTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = TestStub.fresh()
    }

    /** Opens the launcher and returns the class of the screen it starts once the server has answered. */
    private fun nextScreen(): String? {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(25)
        }
        return null
    }

    @Test fun versionGateOpensTheStartFlowTheUpdateScreenOrTheNotAvailableScreen() {
        assertEquals(TutorialActivity::class.java.name, nextScreen())
        server.edit { settings.minAppVersion = "2.35" }
        assertEquals(UpdateAppActivity::class.java.name, nextScreen())
        server.edit { errors["isactual/"] = Failure(500) }
        assertEquals(AppNotAvailableActivity::class.java.name, nextScreen())
        server.edit { errors["isactual/"] = Failure(404) }  // another refusal: the start flow, as with no network
        assertEquals(TutorialActivity::class.java.name, nextScreen())
    }
}
