/*
 * Ties a connectivity callback to a lifecycle owner. The monitor observes the owner from
 * construction, registers for cellular and Wi-Fi networks on ON_RESUME and unregisters on
 * ON_PAUSE, so callbacks arrive only while the owner is resumed. onAvailable, onLost and enable
 * each post to the main-looper handler.
 */
package ru.telrazo.app.offline

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ConnectionStateMonitor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
) : NetworkCallback(),
    LifecycleObserver {
    interface NetworkChangeListener {

        fun onChanged()
    }

    /**
     * Posts connectivity updates on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Transport types in one request are alternatives, so a network with either cellular or Wi-Fi
     * transport matches.
     */
    private val request = NetworkRequest.Builder()
        .addTransportType(TRANSPORT_CELLULAR)
        .addTransportType(TRANSPORT_WIFI)
        .build()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun disable() {
        connectivityManager.unregisterNetworkCallback(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun enable() {
        @Suppress("DEPRECATION")
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected
        // Each resume registers the callback anew, and the unregister in disable on pause keeps it
        // from being registered twice.
        connectivityManager.registerNetworkCallback(request, this)

        handler.post { }
    }

    override fun onAvailable(network: Network) {
        handler.post {}
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        // This is read after the loss, so it reflects whichever network is still active; the safe
        // call gives null when none is.
        @Suppress("DEPRECATION")
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected

        handler.post { }
    }

    /** The system connectivity service this monitor watches. */
    val connectivity: ConnectivityManager get() = connectivityManager
}
