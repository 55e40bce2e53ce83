package ru.telrazo.app.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui2.BaseActivity
import app.di5.AppComponentHolder
import javax.inject.Inject
import app.mvp.dispatch.LogoutByTimerPresenter
import app.mvp.dispatch.LogoutTimerView
import app.navigation.StartNavigator
import javax.inject.Provider
import app.ui.binding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate), LogoutTimerView {
    /**
     * When the session times out, the start flow is picked from a null type.
     */
    override fun onSessionTimeout() {
        StartNavigator.startByType(this, null)
    }

    @Inject
    lateinit var provider: Provider<LogoutByTimerPresenter>

    /**
     * Injection runs before super.onCreate so the provider is set before any base-class code can
     * reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponentHolder.get().sessionComponent
            .injectMainActivity(this)

        // The shared scope's presenter provider is cleared only after super.onCreate, which leaves
        // the base class free to use it during creation.
        super.onCreate(savedInstanceState)
        AppComponentHolder.get().tutorialComponent.presenterFactory.component = null
        // Sign-in ends here: a link saved for after it (the deeplink handlers' pending link) opens now.
        app.core.AppHolder.scope.takePendingDeeplink().takeIf { it.isNotBlank() }
            ?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it), this, DeeplinkActivity::class.java)) }
    }

    /** The logout-by-timer presenter moxy binds (MainPresenterFactory). */
    lateinit var presenter: LogoutByTimerPresenter

    /** Once the presenter is attached, the 20-minute logout timer runs (it asks for the PIN again). */
    override fun onStart() {
        super.onStart()
        presenter.startTimer()
    }

    /**
     * The binder moxy looks up by this class's name (MainActivity$$PresentersBinder).
     */
    class `$PresentersBinder` : app.mvp.dispatch.MainPresenterFactory()
}
