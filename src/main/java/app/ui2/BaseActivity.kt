/*
 * Base for the app's view-binding activities, which also serve as the Moxy view. In onCreate it
 * inflates the optional binding, lays content under the system bars and builds a no-internet
 * banner without attaching it. onResume registers a connectivity receiver on the application
 * context and onPause removes it, so the banner only changes while the activity is in the
 * foreground. When the banner appears, the status-bar look is saved, and it is restored when the
 * banner goes. The view callbacks send errors, dialogs and a loading dialog to helpers over the
 * support fragment manager, and a lazily built dispatcher holds the deeplink handlers.
 */
package app.ui2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.deeplink.BaseDeeplinkHandler
import app.deeplink.BaseTopUpDeeplinkHandler
import app.deeplink.DeeplinkDispatcher
import app.deeplink.MnpDeeplinkHandler
import app.deeplink.NorlaTorDeeplinkHandler
import app.deeplink.PromoCodeDeeplinkHandler
import app.deeplink.PromoDetailsDeeplinkHandler
import app.deeplink.RoamingDeeplinkHandler
import app.deeplink.WebLinkDeeplinkHandler
import app.events.BaseView
import app.core.AppHolder
import app.loading.LoadingDialogFragment
import app.navigation.StartNavigator.startByType
import app.recycler.model.AppLogger
import app.ui.binding.LinearTextBinding
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import ru.telrazo.app.R

/**
 * inflateActivity may be null; then onCreate sets no content view and binding must not be read.
 */
abstract class BaseActivity<VB : ViewBinding>(
    inflateActivity: ((LayoutInflater) -> VB)? = null,
) : moxy.MvpAppCompatActivity(), BaseView {

    val inflater: ((LayoutInflater) -> VB)? = inflateActivity

    var bindingOrNull: VB? = null
    /**
     * Throws if read before onCreate, after onDestroy, or when no inflater was given.
     */
    val binding: VB get() = bindingOrNull!!

    var contentContainer: ViewGroup? = null

    /**
     * Holds the status-bar appearance from before the banner showed, and is null while the banner
     * is off. Repeated offline broadcasts keep the first saved value, not the forced false one.
     */
    var lightStatusBarsBeforeNoInternet: Boolean? = null

    var noInternetBinding: LinearTextBinding? = null

    /**
     * It is disposed in onDestroy, and once a CompositeDisposable is disposed it also disposes
     * anything added to it later.
     */
    val getDisposables = CompositeDisposable()

    val loadingHelper = LoadingDialogFragment()

    override fun onError(error: Throwable) {
        showError(error, supportFragmentManager) { }
    }

    final override fun showInputDialog(errorText: String, onDismiss: (() -> Unit) -> Unit) {
        showErrorWithPrefs(supportFragmentManager, AppHolder.scope, errorText, onDismiss)
    }

    /**
     * inDialog picks between the two helpers, and action is passed unchanged to either one.
     */
    final override fun showLoading(action: ((Intent) -> Unit)?, inDialog: Boolean) {
        if (inDialog) {
            showAuthorizationError(supportFragmentManager, action)
        } else {
            startByType(this, action)
        }
    }

    final override fun showCount(resId: Int) {
        val string = getString(resId)
        Toast.makeText(applicationContext, string, Toast.LENGTH_LONG).show()
    }

    /**
     * Pairs the calls below: repeated showEmpty calls show the dialog once, and hideContent
     * dismisses it only if it was shown.
     */
    var isLoading = false

    override fun showEmpty() {
        if (!isLoading) {
            isLoading = true
            loadingHelper.show(supportFragmentManager, null)
        }
    }

    override fun hideContent() {
        if (isLoading) {
            isLoading = false
            loadingHelper.dismiss()
        }
    }

    /**
     * resId and isAuthorized are not read; the dialog always shows the contact-support message.
     */
    final override fun showStatus(resId: Int, isAuthorized: Boolean) {
        showDialog(
            R.string.error_authorization_please_contact_support,
            false,
            supportFragmentManager
        ) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null inflater leaves bindingOrNull null, so no content view is set here.
        bindingOrNull = inflater?.invoke(this.layoutInflater)
        bindingOrNull?.let { setContentView(it.root) }
        // Lays the content out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // true asks for dark status-bar icons, for light content drawn under the bar.
        setLightStatusBars(true)
        val layoutInflater = layoutInflater
        contentContainer = findViewById(android.R.id.content)
        // The container is passed only for layout params (attachToRoot is false); the receiver
        // attaches the banner when the connection drops.
        noInternetBinding = layoutInflater.inflate(R.layout.layout_no_internet, contentContainer, false).run {
            LinearTextBinding.bind(this)
        }
        // Content is drawn edge to edge, so the banner takes the top inset as padding to keep its
        // text below the status bar.
        contentContainer?.windowInsetsListener { insets ->
            noInternetBinding?.root?.applyTopInset(insets, InsetsTarget.PADDING)
        }
        // An intent extra lets the launching screen ask for the contact-support dialog as soon as
        // this screen opens.
        if (intent.getBooleanExtra("NEED_TO_SHOW_CONTACT_SUPPORT_DIALOG", false)) {
            showStatus(R.string.error_authorization_please_contact_support, false)
        }
    }

    override fun onDestroy() {
        // Clearing it drops the activity's reference to the view tree; binding throws from here
        // on.
        bindingOrNull = null
        getDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        applicationContext.unregisterReceiver(networkReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        val applicationContext = applicationContext
        // onPause unregisters this same instance, so the two calls match.
        val receiver: BroadcastReceiver = networkReceiver
        val sdkInt = Build.VERSION.SDK_INT
        // Flag 4: the receiver is not exported
        if (sdkInt >= 33) {
            applicationContext.registerReceiver(receiver, filter, null, null, 4)
        } else if (sdkInt >= 26) {
            applicationContext.registerReceiver(receiver, filter, null, null, 4)
        } else {
            applicationContext.registerReceiver(receiver, filter)
        }
    }

    /**
     * An inner class, so it can reach the banner, the container and the window.
     */
    val networkReceiver = NetworkChangeReceiver()

    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetworkInfo
            // A connection that is still being set up counts as connected, so the banner is not
            // shown while a link comes up.
            val isConnected = (network != null && network.isConnectedOrConnecting)

            if (isConnected) {
                contentContainer?.let { cc ->
                    noInternetBinding?.root?.let { vb ->
                        if (cc.indexOfChild(vb) != -1) {
                            cc.removeView(vb)
                            // Restores the appearance saved when the banner appeared, then clears
                            // it so the next outage saves afresh.
                            lightStatusBarsBeforeNoInternet?.let {
                                setLightStatusBars(it)
                                lightStatusBarsBeforeNoInternet = null
                            }
                        }
                    }
                }
            } else {
                AppLogger.log(this@NetworkChangeReceiver, "noInternetConnectionView addView")
                // Detaches the banner from any parent first, since addView throws if a view
                // already has one, as on a repeated offline broadcast.
                noInternetBinding?.root?.let { mb ->
                    val parent = mb.parent
                    if (parent is ViewGroup) {
                        parent.removeView(mb)
                    }
                }
                // Added as the last child, so it draws over the activity's content.
                contentContainer?.addView(noInternetBinding?.root)
                // The elvis keeps a value already saved: on a second offline broadcast the bar has
                // already been forced to false, and reading it again would lose the original.
                lightStatusBarsBeforeNoInternet = lightStatusBarsBeforeNoInternet
                    ?: WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars
                setLightStatusBars(false)
            }
        }
    }

    fun setLightStatusBars(value: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = value
    }

    /**
     * Handlers are added in this order, with BaseDeeplinkHandler after all the specific ones;
     * subclasses may override to change the set.
     */
    internal open fun createModules(): DeeplinkDispatcher = DeeplinkDispatcher().apply {
        handlers += WebLinkDeeplinkHandler(this@BaseActivity)
        handlers += PromoDetailsDeeplinkHandler(this@BaseActivity)
        handlers += RoamingDeeplinkHandler(this@BaseActivity)
        handlers += BaseTopUpDeeplinkHandler(this@BaseActivity)
        handlers += PromoCodeDeeplinkHandler(this@BaseActivity)
        handlers += MnpDeeplinkHandler(this@BaseActivity)
        handlers += NorlaTorDeeplinkHandler(this@BaseActivity)
        // <- Add new deeplink handler class here
        handlers += BaseDeeplinkHandler(this@BaseActivity)
    }

    /**
     * Built on the first getModules call and then reused for the life of the activity.
     */
    internal val modulesLazy = lazy { createModules() }

    internal fun getModules(): DeeplinkDispatcher = modulesLazy.value

    /** The fragment manager the activity's dialogs are shown on. */
    val dialogFragmentManager: androidx.fragment.app.FragmentManager? get() = supportFragmentManager
}
