/*
 * Drives the onboarding TutorialActivity under Robolectric against the freshly loaded stub. One
 * test turns a page with a synthetic touch on the next button. The other taps through the pages
 * and grants the requested permissions with a simulated GPS fix. It then gives the SIM step time
 * to pick a tariff, checks the ordered tariff's title, and checks that a second launch opens
 * directly on the SIM step. Each test ends by clearing the app's preferences.
 */
package ru.telrazo.app

import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import app.core.AppHolder
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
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
    /**
     * fresh() reloads the stub's data file; the returned server is not kept because these tests
     * only reach the stub through the app.
     */
    @Before fun start() {
        TestStub.fresh()
        ShadowChoreographer.setPaused(true)  // the pages' 10-second bars don't end by themselves
    }

    /**
     * commit() writes synchronously, unlike apply(), so the cleared state is on disk before the
     * next test's activity reads it.
     */
    @After fun stop() {
        AppHolder.scope.preferences.edit().clear().commit() // the next test starts as a new install, on the first page
    }

    /**
     * Returns null rather than throwing when the first fragment is not a NavHostFragment or its
     * first child is another step, so it can be polled while navigation is still running.
     */
    private fun simStep(activity: FragmentActivity): TutorialSimFragment? =
        (activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull() as? TutorialSimFragment

    @Test fun aFingerOnTheNextButtonTurnsThePage() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // The width check waits until the button has been laid out, because the touch below is
        // aimed at its measured centre.
        TestUi.settle { activity.window.decorView.allViews.any { it is TextView && it.text.toString() == "Далее" && it.width > 0 } }
        val next = activity.window.decorView.allViews.filterIsInstance<TextView>().first { it.text.toString() == "Далее" && it.width > 0 }
        // getLocationInWindow fills the view's top-left corner; adding half the size gives the
        // centre, e.g. a corner at (100, 1800) with size 200×80 puts the touch at (200, 1840).
        val at = IntArray(2).also(next::getLocationInWindow)
        val x = at[0] + next.width / 2f; val y = at[1] + next.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        // A DOWN then an UP at one time and point, dispatched from the decor view, reach whatever
        // view the window's hit-testing finds there, as a finger would; each event is recycled
        // after dispatch.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            android.view.MotionEvent.obtain(t, t, action, x, y, 0).apply { activity.window.decorView.dispatchTouchEvent(this); recycle() }
        val page2 = activity.getString(R.string.tutorial_page_2_title)
        val title = activity.findViewById<TextView>(R.id.tvTitle)!!
        TestUi.settle { title.text.toString() == page2 }  // the title follows the page's animation
        assertEquals(page2, title.text.toString())
    }

    @Test fun pagesAndPermissionsLeadToTheSimStepWithTheTariffOfTheUsersRegion() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow LocationManager gets the GPS provider enabled and a fixed location, so the
        // app's location lookup after the permission grant has a fix to answer with.
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 55.76; longitude = 37.61; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
        }
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Four taps, one per page, lead past the last page to the permission request; the looper
        // is advanced after each so the page change runs before the next tap.
        repeat(4) {
            Thread.sleep(760)  // taps within 750 ms are ignored
            activity.findViewById<android.view.View>(R.id.btnNextClickHandler)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        // The test grants exactly the permissions the activity asked for, then delivers a result
        // of all GRANTED sized to that request, as the system dialog would.
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Runs 200 rounds of 50 ms looper time and 25 ms real time, checking tariffChosen in each,
        // so the SIM step can fetch and choose the region's tariff; nothing fails here, the title
        // check below does.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (simStep(activity)?.tariffChosen == true) return@repeat
            Thread.sleep(25)
        }
        activity.findViewById<android.view.View>(R.id.order)!!.performClick()
        assertEquals("Тариф \"Базовый\"", activity.findViewById<TextView>(R.id.titleText)!!.text.toString())

        // A second launch within the same test, before the preferences are cleared, must open on
        // the SIM step because the first run's progress is still stored.
        val second = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        assertEquals(true, simStep(second) != null)
    }
}
