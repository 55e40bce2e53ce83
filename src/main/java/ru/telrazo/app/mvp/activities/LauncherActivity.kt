/*
 * Startup screen that keeps the system splash screen visible while the presenter's interactor
 * fetches the actual app version. The outcome goes to the handlers passed to subscribe. Each
 * OnboardingView step method first releases the splash, then opens the update screen, the normal
 * start flow, or the not-available screen. On error the splash is released and an error is shown,
 * with nextScreen as the retry.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.ui2.BaseActivity
import app.ui2.showError
import app.events.OnboardingView
import app.component.MainComponent
import app.core.AppHolder
import databinding.ActivityLauncherBinding
import app.di5.AppComponentHolder
import javax.inject.Inject
import app.ui3.startActivityNewTask
import app.presenter.ChangePhoneErrorRouter
import app.presenter.ChangePhonePresenter
import app.presenter.SimpleResultHandler
import ru.telrazo.app.activities.AppNotAvailableActivity
import ru.telrazo.app.activities.UpdateAppActivity
import rx.applySchedulers
import app.navigation.StartNavigator
import app.launcher.LauncherInjector
import javax.inject.Provider

class LauncherActivity : BaseActivity<ActivityLauncherBinding>(ActivityLauncherBinding::inflate), OnboardingView {

    /**
     * Holds the installed SplashScreen so that clearJobs can lift its keep-on-screen condition; it
     * is null until onCreate installs it.
     */
    var navigator: SplashScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val component: MainComponent = AppComponentHolder.get().sessionComponent
        // Injection and installSplashScreen both run before super.onCreate; the AndroidX splash
        // API needs installation to happen before that call.
        component.injectLauncherActivity(this)

        // The splash screen stays visible until the startup check has finished
        navigator = installSplashScreen().also {
            it.setKeepOnScreenCondition { true }
        }

        super.onCreate(savedInstanceState)
        nextScreen()
    }

    fun nextScreen() {
        val presenter = presenter
        val disposable = presenter.interactor
            .fetchActualVersion()
            .applySchedulers()
            .subscribe(SimpleResultHandler(presenter), ChangePhoneErrorRouter(presenter))
        // Adding the subscription to the presenter's disposables ties its lifetime to the
        // presenter.
        presenter.disposables.add(disposable)
    }

    override fun showStepOne() {
        clearJobs()
        startActivityNewTask(UpdateAppActivity::class)
    }

    override fun showStepTwo() {
        clearJobs()
        // The MNP flag is cleared and the number is set to empty, so the start flow begins without
        // an MNP process.
        AppHolder.scope.setMnpProcess(false)
        AppHolder.scope.setMnpNumber("")
        StartNavigator.startByType(this, null)
    }

    override fun showStepDone() {
        clearJobs()
        startActivityNewTask(AppNotAvailableActivity::class)
    }

    fun clearJobs() {
        val splashScreen = navigator ?: return
        // This only lifts the condition; calling it again just sets the same false condition.
        splashScreen.setKeepOnScreenCondition { false }
    }

    override fun onError(error: Throwable) {
        clearJobs()
        // clearJobs runs first so the error is not hidden behind the splash, and nextScreen as the
        // retry action reruns the version fetch.
        showError(error, supportFragmentManager, ::nextScreen)
    }

    override fun onPause() {
        // Light status bars are switched on before pausing and off again after resuming.
        setLightStatusBars(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setLightStatusBars(false)
    }

    // fields

    @Inject
    lateinit var presenterProvider: Provider<ChangePhonePresenter>

    lateinit var presenter: ChangePhonePresenter

    /**
     * The binder moxy looks up by the activity's name (LauncherActivity$$PresentersBinder).
     */
    class `$PresentersBinder` : LauncherInjector()

}
