/*
 * Shows the order's payment page in a WebView and returns control to the app once the page
 * requests the gateway's approval URL. onViewCreated sets up insets, a WebViewClient that logs
 * traffic and watches every resource request, and a chrome client that logs console output, then
 * loads orderInfo.furl. A request whose URL contains the approval path stops the page and asks the
 * presenter to fetch the order status. The result comes back through showOrderStatus, which moves
 * to the card list and hands the status to the activity-scoped view model.
 */
package ru.telrazo.app.addFunds.fragments

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import payment.OrderStatusPresenter
import app.order.payment.OrderStatusView
import addfunds.AddFundsViewModel as PaymentViewModel
import app.payment.PaymentFragmentArgs
import app.recycler.model.AppLogger
import app.ui2.BindingFragment
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import app.util.openUrlForResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentPaymentBinding
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order

class PaymentFragment :
    BindingFragment<FragmentPaymentBinding>(
        FragmentPaymentBinding::inflate,
    ),
    OrderStatusView {

    val navArgs by navArgs<PaymentFragmentArgs>()
    /**
     * Set through the presenter fields that $PresentersBinder supplies. It is read only in the
     * approval-redirect coroutine, so it must be set before that redirect arrives.
     */
    lateinit var presenter: OrderStatusPresenter
    /**
     * Lazy, so the navigation arguments are first read in onViewCreated, when they are attached.
     */
    private val orderInfo by lazy { navArgs.orderInfo }
    private val viewModel by activityViewModels<PaymentViewModel>()


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.windowInsetsListener { insets ->
            applyBottomInset(insets, InsetsTarget.MARGIN)
        }
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                AppLogger.log(this, "error: ${error?.description}")
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                AppLogger.log(this, "error code: ${errorResponse?.statusCode}")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                AppLogger.log(this, "url: ${request?.url}")
                // A null request turns into the text "null" here, not an empty string, so only the
                // contains check below rejects it.
                val urlStr = request?.url.toString()
                // The approval redirect ends the web flow: stop the page and resolve the order status
                if (!TextUtils.isEmpty(urlStr) && urlStr.contains("purchase/approve?request_id")) {
                    // This callback runs off the main thread and can fire after the fragment is
                    // detached. In that case no status fetch starts and the request goes ahead as
                    // normal.
                    if (host == null) {
                        return super.shouldInterceptRequest(view, request)
                    }
                    // Uses the LiveData value instead of viewLifecycleOwner, which throws once the
                    // view is destroyed. A null owner, or one below STARTED, skips the fetch.
                    val owner = viewLifecycleOwnerLiveData.value
                    if (owner != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        // Switches to the main thread because WebView methods must run there. The
                        // intercepted request itself is not blocked; stopLoading halts the page
                        // afterwards.
                        owner.lifecycleScope.launch(Dispatchers.Main) {
                            view?.stopLoading()
                            presenter.fetchOrderStatus(urlStr, orderInfo)
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                AppLogger.log(this, "url: $url")
                // The WebView cannot load this scheme, so the URL goes to openUrlForResult.
                // Returning true cancels the WebView's own navigation.
                if (url != null && url.startsWith("samsungpay://")) {
                    this@PaymentFragment.openUrlForResult(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // On API 24 and later the WebView calls this overload. Its super implementation
            // forwards to the String overload above, so the samsungpay check still applies.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                AppLogger.log(this, "url: ${request?.url}")
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
                AppLogger.log(this, "$message -- From line $lineNumber of $sourceID")
            }
        }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // False makes the page lay out at the WebView's width instead of using a wide
            // desktop-style viewport.
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            AppLogger.log(this@PaymentFragment, "transaction url: ${orderInfo.furl}")
            loadUrl(orderInfo.furl)
        }
    }

    /**
     * Called by the presenter after fetchOrderStatus. It navigates first, then lets the shared
     * statusHandler act on the result.
     */
    override fun showOrderStatus(paymentResult: OrderStatus) {
        AppLogger.log(this, "onGatewayNotified")
        findNavController().navigate(R.id.cardListFragment)
        viewModel.statusHandler.handle(paymentResult)
    }

    /** The binder moxy looks up by the fragment's name (PaymentFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<PaymentFragment>() {
        /**
         * Moxy gets this fragment's presenter fields from PaymentPresenterFactory, which is how
         * presenter is filled in.
         */
        override fun getPresenterFields() = app.payment.PaymentPresenterFactory().presenterFields
    }
}
