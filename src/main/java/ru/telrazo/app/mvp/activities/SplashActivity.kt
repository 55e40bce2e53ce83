/*
 * Waits a short delay at launch, then reads the saved launch state from Preferences and replaces
 * itself with the screen that matches it. The state is read twice: onCreate reads it to pick the
 * delay, and the delayed call reads it again, so a value written in between takes effect.
 * onDestroy removes pending callbacks so the navigation cannot fire after the activity is gone.
 * navigateToUpdateApp and navigateToNotAvailable are SplashView callbacks that start other
 * screens.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.os.Handler
import javax.inject.Inject
import ac.BaseActivity
import aa.PresenterProvider
import di.LaunchState
import nc.AppInjector
import qh.Navigator
import rc.SplashComponent
import ru.telrazo.app.activities.AppNotAvailableActivity
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.activities.UpdateAppActivity
import ru.telrazo.app.ui.tutorial.TutorialActivity
import we.SplashPresenter
import xe.SplashView
import zb.Preferences

/**
 * Страница заставки (переходник при старте приложения)
 */
class SplashActivity : BaseActivity(), SplashView {

    @Inject
    lateinit var presenterProvider: PresenterProvider<SplashPresenter>

    lateinit var presenter: SplashPresenter

    /**
     * Created without a Looper argument, so it binds to the main thread, where the activity is
     * constructed; it runs the delayed navigateToNextScreen.
     */
    private val handler = Handler()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (AppInjector.instance().splashComponentFactory().create() as SplashComponent)
            .inject(this)
        super.onCreate(savedInstanceState)

        val launchState = LaunchState.fromValue(Preferences.instance().getLaunchState())
        // With TUTORIAL the delay is 3000 ms; any other state, UNKNOWN included, waits 1000 ms.
        handler.postDelayed(::navigateToNextScreen, if (launchState == LaunchState.TUTORIAL) 3000L else 1000L)
    }

    /**
     * Progress is shown while the activity is paused and hidden again in onResume.
     */
    override fun onPause() {
        setProgressVisible(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setProgressVisible(false)
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including the delayed
        // navigation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun navigateToNextScreen() {
        Preferences.instance().setFlag(false)
        val extra: Bundle? = null

        // UNKNOWN and TUTORIAL both lead to TutorialActivity.
        when (LaunchState.fromValue(Preferences.instance().getLaunchState())) {

            // Переход на обучающий экран
            LaunchState.UNKNOWN -> Navigator.replace(this, TutorialActivity::class, extra)

            // Переход на обучающий экран
            LaunchState.TUTORIAL -> Navigator.replace(this, TutorialActivity::class, extra)

            // Переход на экран выбора способа аутентификации
            LaunchState.CHOOSE_AUTH -> Navigator.replace(this, ChooseAuthActivity::class, extra)

            // Переход на экран ввода номера телефона
            LaunchState.ENTER_PHONE -> Navigator.replace(this, EnterPhoneNumberActivity::class, extra)

            // Переход на экран ввода пароля
            LaunchState.ENTER_BY_PASSWORD -> Navigator.replace(this, EnterPasswordActivity::class, extra)

            // Переход на экран ввода пинкода
            LaunchState.ENTER_BY_PIN -> Navigator.replace(this, EnterPinActivity::class, extra)

            // Переход на главный экран приложения
            LaunchState.FREE_ENTER -> Navigator.replace(this, MainActivity::class, extra)
        }
        // finish() runs whichever branch was taken, so Back does not return to the splash.
        finish()
    }

    /**
     * Starts the update screen without finishing the splash.
     */
    override fun navigateToUpdateApp() {
        Navigator.start(this, UpdateAppActivity::class, null)
    }

    override fun navigateToNotAvailable() {
        Navigator.start(this, AppNotAvailableActivity::class, null)
    }
}
