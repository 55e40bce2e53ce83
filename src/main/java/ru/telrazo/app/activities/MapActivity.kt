/*
 * Shows a map page in a WebView and picks the offices-only variant when the launching intent sets
 * the MAP_OFFICES extra to true. Pages whose certificate check fails are refused, and the content
 * container's top margin follows the window inset.
 */
package ru.telrazo.app.activities

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.SwipeBackActivity
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.setInsetsListener
import ru.telrazo.app.databinding.ActivityMapBinding

class MapActivity : SwipeBackActivity<ActivityMapBinding>(ActivityMapBinding::inflate) {

    /**
     * Stays false unless the intent carries MAP_OFFICES as true; it is read only once, in
     * onCreate.
     */
    private var onlyOffices: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe calls and the == true check turn a missing extras bundle or a missing key into
        // false.
        if (intent?.extras != null) onlyOffices = intent?.extras?.getBoolean("MAP_OFFICES") == true

        val url: String = if (onlyOffices) {
            "https://telecom.example/maps/?onlyoffices=true"
        } else {
            "https://telecom.example/maps/"
        }

        with(binding) {
            // The client is set before loadUrl, so the first load already goes through the
            // certificate handling.
            webView.webViewClient = MapWebViewClient()
            with(webView) {
                with(settings) {
                    javaScriptEnabled = true
                    useWideViewPort = false
                    userAgentString = "Android"
                }
                loadUrl(url)
            }

            vgContentContainer.setInsetsListener { self, insets ->
                self.applyTopInset(insets, InsetsTarget.MARGIN)
            }
        }
    }

    private class MapWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Pages with an invalid certificate are not loaded
            handler?.cancel()
        }
    }

}
