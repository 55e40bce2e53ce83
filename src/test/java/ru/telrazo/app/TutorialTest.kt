package ru.telrazo.app

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment

/** The onboarding: four pages, the permission request, the SIM step with the tariff of the user's region; later launches open the SIM step. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TutorialTest {
    @Before fun start() {
        TestStub.fresh()
        ShadowChoreographer.setPaused(true)  // the pages' 10-second bars don't end by themselves
    }

    private fun simStep(activity: FragmentActivity): TutorialSimFragment? =
        (activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull() as? TutorialSimFragment

    @Test fun pagesAndPermissionsLeadToTheSimStepWithTheTariffOfTheUsersRegion() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 55.76; longitude = 37.61; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
        }
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        repeat(4) {
            Thread.sleep(760)  // taps within 750 ms are ignored
            activity.findViewById<android.view.View>(R.id.btnNextClickHandler)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (simStep(activity)?.tariffChosen == true) return@repeat
            Thread.sleep(25)
        }
        activity.findViewById<android.view.View>(R.id.order)!!.performClick()
        assertEquals("Тариф \"Базовый\"", activity.findViewById<TextView>(R.id.titleText)!!.text.toString())

        val second = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        assertEquals(true, simStep(second) != null)
    }
}
