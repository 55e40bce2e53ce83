/*
 * Shows a partner's details in a full-screen bottom sheet. onViewCreated fills the header views
 * from the navigation arguments, sizes the scroll view's padding for the promo button and renders
 * the description as HTML in a WebView whose link taps open an external viewer. Tapping the promo
 * button asks the presenter, through state, to load the code. The presenter answers through
 * showPromoCode, which turns the button into a copy-to-clipboard action. Dismissal runs the base
 * handling first and then the optional listener.
 */
package ru.telrazo.app.ui.main.partners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.partners.details.AppBarOffsetListener
import app.partners.details.DismissOnDoubleClickListener
import app.partners.details.HideShimmerAction
import app.partners.details.PartnersDetailsBottomSheetArgs
import app.partners.details.PartnersDetailsPresenter
import app.partners.details.PartnersDetailsView
import app.ui.views.hide
import app.ui.views.setVisible
import app.ui2.BindingBottomSheetFragment
import app.ui2.showError
import app.ui3.setFullScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di5.AppComponentHolder
import web.wrapHtml as buildHtmlPage
import javax.inject.Inject
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomPartnersDetailsBinding
import extensions.loadImage

class PartnersDetailsBottomSheet(
    private val onDismissListener: DialogInterface.OnDismissListener? = null,
    canSwipe: Boolean = true
) : BindingBottomSheetFragment<BottomPartnersDetailsBinding>(BottomPartnersDetailsBinding::inflate), PartnersDetailsView {

    /** The binder moxy looks up by the class name (PartnersDetailsBottomSheet$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<PartnersDetailsBottomSheet>() {
        override fun getPresenterFields() = app.partners.details.PartnersPresenterProvider().presenterFields
    }

    lateinit var presenter: PartnersDetailsPresenter

    @Inject
    lateinit var provider: javax.inject.Provider<PartnersDetailsPresenter>
    /**
     * Navigation arguments, read lazily through the navArgs delegate on first access in
     * onViewCreated, so the fragment must be started with matching arguments.
     */
    private val viewModel: PartnersDetailsBottomSheetArgs by navArgs()

    /**
     * A null code returns early and leaves the button with its load action. Otherwise the button's
     * listener is replaced, so later taps copy the code instead of loading it again.
     */
    override fun showPromoCode(promoCode: String?) {
        promoCode ?: return
        binding.btnPromo.apply {
            text = promoCode
            setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    // Taps within DEFAULT_VALUE ms of the last accepted one are ignored. Because
                    // lastClickTime starts at 0, the first tap always passes: for example, now
                    // minus 0 is far above 750.
                    if (System.currentTimeMillis() - lastClickTime > DEFAULT_VALUE) {
                        lastClickTime = System.currentTimeMillis()
                        // If the clipboard service comes back null, nothing is copied, but the
                        // copied message is still shown.
                        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip: ClipData = ClipData.newPlainText("", promoCode)
                        clipboard?.setPrimaryClip(clip)
                        showCount(R.string.news_promo_copied)
                    }
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.VTB_Styles_PromotionsBottomSheetDialog)
            .also { it.setFullScreen() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so provider is set before the base class's attach
        // step.
        AppComponentHolder.get().ninthComponent.get().inject(this)
        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onError(error: Throwable) {
        context?.showError(error, childFragmentManager, ::dismiss)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding

        val webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from navigating itself. The tapped URL is posted to
            // an external ACTION_VIEW intent, and isAdded is checked at tap time, not when the
            // posted block runs.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.let {
                    if (isAdded) it.post {
                        request?.url?.let { url -> startActivity(Intent(Intent.ACTION_VIEW, url)) }
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The page can finish loading after the fragment's view is gone, so the shimmer is
                // hidden only while a view exists.
                if (this@PartnersDetailsBottomSheet.view != null) {
                    binding.shimmer.root.hide()
                }
                super.onPageFinished(view, url)
            }
        }
        currentBinding.webViewContent.apply {
            setWebViewClient(webViewClient)
            // Clearing the cache and disabling it makes each opening render the description fresh.
            clearCache(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.defaultTextEncodingName = "UTF-8"
            // A color int of 0 is fully transparent, so the sheet's background shows through the
            // page.
            setBackgroundColor(WEB_VIEW_CLIENT_VALUE)
            onResizedCallback = HideShimmerAction(this@PartnersDetailsBottomSheet)
        }
        currentBinding.ivClose.setOnClickListener(DismissOnDoubleClickListener(this))
        currentBinding.ab.addOnOffsetChangedListener(AppBarOffsetListener(currentBinding))
        viewModel.let {
            // Starts at size_60 and becomes size_120 when the promo button is shown. The value is
            // applied as the scroll view's bottom padding.
            var topPaddingDimenResource = R.dimen.size_60
            val partnersParam: PartnersParams = it.getParams()
            currentBinding.ivPhoto.apply {
                isVisible = true
                loadImage(partnersParam.photoMobile)
            }
            currentBinding.tvSmallToolbarTitle.text = partnersParam.name
            currentBinding.tvTitle.text = partnersParam.name
            currentBinding.tvHeader.text = partnersParam.header
            currentBinding.btnPromo.run {
                setVisible(partnersParam.withPromo)
                // This first listener only triggers loading; showPromoCode swaps it for the copy
                // listener once a code arrives.
                setOnClickListener { state.loadPromoCode(partnersParam) }
            }
            if (partnersParam.withPromo) topPaddingDimenResource = R.dimen.size_120
            currentBinding.nestedScrollView.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    this@PartnersDetailsBottomSheet.resources.getDimensionPixelSize(topPaddingDimenResource),
                )
            }
            val text = buildHtmlPage(requireContext(), partnersParam.description)
            // Loaded with a base URL, the data is taken as is rather than as a URL; the encoding
            // argument makes the page read as UTF-8.
            currentBinding.webViewContent.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        }
    }

    companion object {
        private const val WEB_VIEW_CLIENT_VALUE = 0
        /**
         * Debounce window in milliseconds for the promo copy taps.
         */
        private const val DEFAULT_VALUE = 750L
    }

    /** The presenter under the name the promo button's click uses. */
    val state: PartnersDetailsPresenter get() = presenter
}
