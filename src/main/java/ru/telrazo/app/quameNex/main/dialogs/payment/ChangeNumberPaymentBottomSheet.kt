package ru.telrazo.app.quameNex.main.dialogs.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui2.BottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.changenumber.di.ChangeNumberInjector
import extensions.getColor
import extensions.openLink
import app.di5.AppComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.navigateSafely
import payment.ChangeNumberPaymentBottomSheetArgs
import app.changenumber.payment.ChangeNumberPaymentPresenter
import app.changenumber.payment.ChangeNumberPaymentView
import payment.ErrorDirections
import payment.NextPaymentDirections
import payment.PhoneChangedDirections
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetChangeNumberPaymentBinding
import ru.telrazo.domain.entities.responses.order.OrderStatus
import javax.inject.Provider as a_2
import app.ui3.FullScreenShowListener
import viewmodels.ChangeNumberPaymentViewModel
import app.ui.views.hide
import extensions.setSafeOnClickListener as onDebouncedClick
import app.ui.views.show

class ChangeNumberPaymentBottomSheet : BottomSheetFragment<BottomSheetChangeNumberPaymentBinding>(
    BottomSheetChangeNumberPaymentBinding::inflate
),
    ChangeNumberPaymentView {

    @Inject
    lateinit var presenterProvider: a_2<ChangeNumberPaymentPresenter>

    /**
     * This is lateinit and not assigned in this class, so reading it before assignment throws
     * UninitializedPropertyAccessException; the approval-redirect handler is one such reader.
     */
    lateinit var presenter: ChangeNumberPaymentPresenter

    /** The presenter provider under the name the presenter binder reads. */
    val provider: a_2<ChangeNumberPaymentPresenter> get() = presenterProvider

    private val viewModel: ChangeNumberPaymentViewModel by activityViewModels()

    private val args: ChangeNumberPaymentBottomSheetArgs by navArgs()

    private val params: ChangeNumberPaymentParams by lazy { args.params }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.VTB_Styles_BaseBottomSheetDialog).apply {
            setOnShowListener(FullScreenShowListener(this))
        }
        // With isCancelable false, back presses and outside touches don't dismiss the sheet, so
        // the close control is the only way out.
        isCancelable = false
        return dialog
    }

    override fun getStatusBarColor(): Int = R.color.background_color

    override fun showNextPayment(
        id: Long,
        payAmount: Float,
        duration: Int,
        paymentCount: Int,
        paymentDays: Int
    ) {
        with(NextPaymentDirections(id, payAmount, duration, paymentCount, paymentDays)) {
            navigateSafely(this)
        }
    }

    /**
     * Injection runs before super.onAttach; the cast throws ClassCastException if the feature
     * component returns another injector type.
     */
    override fun onAttach(context: Context) {
        (AppComponentHolder.get().appComponent().featureComponent().changeNumberInjector() as ChangeNumberInjector)
            .injectPayment(this)
        super.onAttach(context)
    }

    override fun showError(error: String?) {
        // Null, empty or whitespace-only messages fall back to the generic text, so "  " becomes
        // R.string.error_went_wrong, while "Card declined" is shown unchanged.
        val errorText = error.takeUnless { it.isNullOrBlank() } ?: getString(R.string.error_went_wrong)
        with(ErrorDirections(errorText)) {
            navigateSafely(this)
        }
    }

    override fun showPhoneChanged(phone: Long) {
        with(PhoneChangedDirections(phone)) {
            navigateSafely(this)
        }
    }

    override fun showOrderStatus(paymentResult: OrderStatus) {
        // The result goes to the activity-scoped view model instead of through navigation, so any
        // observer sharing the activity's ViewModelStore receives it.
        viewModel.sendResult(paymentResult)
    }

    override fun hideContent() {
        binding.progress.hide()
    }

    override fun showEmpty() {
        binding.progress.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivCloseClickableArea.onDebouncedClick {
            dismiss()
        }

        val client = object : WebViewClient() {
            // WebView calls this off the main thread for each resource, so the method only starts
            // a main-thread coroutine and returns the default response; the request goes ahead
            // until stopLoading runs.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                // A null request gives the string "null", which never contains the approval
                // marker.
                val url = request?.url.toString()
                // Hand the approval redirect over to the presenter on the main thread
                if (!TextUtils.isEmpty(url) && url.contains("purchase/approve?request_id")) {
                    // Because lifecycleScope ends with the fragment, a redirect after the sheet is
                    // destroyed no longer reaches the presenter.
                    lifecycleScope.launch(Dispatchers.Main) {
                        view?.stopLoading()
                        presenter.onOuterOrderConfirmationFlowResult(url, params)
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return when {
                    // Returning true keeps the WebView from loading the custom scheme itself;
                    // every other URL gets the default handling.
                    url.startsWith("samsungpay://") -> {
                        openLink(url)
                        return true
                    }
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        binding.webView.apply {
            webViewClient = client
            settings.javaScriptEnabled = true
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            setBackgroundColor(getColor(R.color.background_color, this@ChangeNumberPaymentBottomSheet))
            // The params, and through them the navigation args, are first resolved here, and the
            // redirect handler later reuses the same lazy value.
            loadUrl(params.orderInfo.furl)
        }
    }

    /** The binder moxy looks up by the class name (ChangeNumberPaymentBottomSheet$$PresentersBinder). */
    class `$PresentersBinder` : app.changenumber.payment.ChangeNumberPaymentBindings()
}
