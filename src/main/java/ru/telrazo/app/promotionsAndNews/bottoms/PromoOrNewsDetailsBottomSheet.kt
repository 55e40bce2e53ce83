/*
 * Shows the details of one promotion or news item in a full-screen bottom sheet: a header image,
 * title, date, an HTML body in a WebView, an optional document link and an optional call-to-action
 * button. The sealed-like params decide the source: either the details are fetched by id through
 * the presenter's interactor, or they are built directly from preloaded data. Either path ends in
 * showDetails, which fills the views and loads the HTML. A shimmer is shown before that and is
 * hidden only once the WebView reports the page finished, or is replaced by an error dialog that
 * dismisses the sheet.
 */
package ru.telrazo.app.promotionsAndNews.bottoms

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.di5.AppComponentHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.app.databinding.BottomPromoOrNewsDetailsBinding
import app.promotions.details.CloseClickListener
import app.promotions.details.PromoDetailsMapper
import selsanix.PromoOrNewsDetailsArgs as PromoOrNewsDetailsBottomSheetArgs
import app.promotions.details.PromoOrNewsDetailsPresenter
import app.promotions.details.PromoOrNewsDetailsView
import app.promotions.details.ScrollOffsetListener
import app.promotions.details.WebViewResizeCallback
import app.ui3.setFullScreen
import extensions.loadImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Provider
import javax.inject.Inject
import app.promotions.details.PromoDetails
import ru.telrazo.app.R
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams
import tasks.OpenRequestRunnable
import app.ui2.BaseActivity
import app.ui2.BindingBottomSheetFragment
import app.ui2.NoOpAction2
import app.ui2.showDialog
import app.ui2.showError
import app.ui.views.hide
import app.ui.views.show
import app.ui3.openUrl
import web.wrapHtml

class PromoOrNewsDetailsBottomSheet(
    private val onDismissListener: DialogInterface.OnDismissListener? = null,
    cancelable: Boolean = true,
) : BindingBottomSheetFragment<BottomPromoOrNewsDetailsBinding>(
    BottomPromoOrNewsDetailsBinding::inflate
), PromoOrNewsDetailsView {

    /** The binder moxy looks up by the class name (PromoOrNewsDetailsBottomSheet$$PresentersBinder): fills [presenter] from [providePresenter]. */
    class `$PresentersBinder` : moxy.PresenterBinder<PromoOrNewsDetailsBottomSheet>() {
        /**
         * Declares one presenter field named "presenter" with a null tag, so moxy binds a single
         * PromoOrNewsDetailsPresenter to this fragment.
         */
        override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in PromoOrNewsDetailsBottomSheet>> = mutableListOf(
            object : moxy.presenter.PresenterField<PromoOrNewsDetailsBottomSheet>("presenter", null, PromoOrNewsDetailsPresenter::class.java) {
                override fun bind(container: PromoOrNewsDetailsBottomSheet, presenter: moxy.MvpPresenter<*>) {
                    container.presenter = presenter as PromoOrNewsDetailsPresenter
                }

                // Delegates creation to the fragment, so the presenter comes from
                // presenterProvider and that field must already be injected when moxy calls this.
                override fun providePresenter(delegated: PromoOrNewsDetailsBottomSheet): moxy.MvpPresenter<*> =
                    delegated.providePresenter()
            }
        )
    }

    /**
     * Filled by the component call in onAttach; providePresenter reads it, so it has to be set
     * before the presenter is first requested.
     */
    @Inject
    lateinit var presenterProvider: Provider<PromoOrNewsDetailsPresenter>

    @InjectPresenter
    lateinit var presenter: PromoOrNewsDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): PromoOrNewsDetailsPresenter = presenterProvider.get()

    private val viewModel: PromoOrNewsDetailsBottomSheetArgs by navArgs()

    /**
     * Resolved once on first use: a Parcelable stored under the explicit bundle key wins, and the
     * navigation args are read only when that key is absent.
     */
    private val params: PromoOrNewsDetailsParams by lazy {
        arguments?.getParcelable<PromoOrNewsDetailsParams>("PromoOrNewsDetailsBottomSheet_params")
            ?: viewModel.params
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so whatever this call sets up on the fragment is in place
        // before the base class's attach logic runs.
        AppComponentHolder.get().twelfthComponent.get().showDetails(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.VTB_Styles_PromotionsBottomSheetDialog)
        dialog.setFullScreen()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            webViewContent.apply {
                webViewClient = PromoWebViewClient()
                // The cache is cleared and disabled so the body is always rendered from the HTML
                // passed in showDetails.
                clearCache(true)
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.defaultTextEncodingName = "UTF-8"
                // A fully transparent ARGB color lets the sheet background show through the
                // WebView.
                setBackgroundColor(0x00000000)
                onResizedCallback = WebViewResizeCallback(this@PromoOrNewsDetailsBottomSheet)
            }
            ivClose.setOnClickListener(CloseClickListener(this@PromoOrNewsDetailsBottomSheet))
            ab.addOnOffsetChangedListener(ScrollOffsetListener(0, this))
        }

        // The shimmer stays visible until PromoWebViewClient.onPageFinished or an error, so it
        // covers both the network fetch and the HTML rendering.
        presenter.viewState.showLoading()
        when (params) {
            is PromoOrNewsDetailsParams.PromoDataForLoading -> {
                // The fetch runs on the io scheduler and delivers on the main thread; the
                // subscription is kept in presenter.disposables, and both success and failure are
                // routed back through the presenter rather than handled here.
                presenter.promoInteractor
                    .loadPromoDetails((params as PromoOrNewsDetailsParams.PromoDataForLoading).promoId)
                    .map(PromoDetailsMapper::invoke)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            presenter.showDetails(it)
                        },
                        {
                            presenter.showErrorWithRetry(it)
                        }
                    ).also { presenter.disposables.add(it) }

            }

            is PromoOrNewsDetailsParams.PromoPreloadedData -> {
                // Preloaded promo data already holds every field, so no request is made and the
                // view state receives the model at once.
                PromoDetails(
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).title,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).description,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).formattedDate,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).documentText,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).documentLink,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).callToActionText,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).callToActionLink,
                    (params as PromoOrNewsDetailsParams.PromoPreloadedData).imageLink
                ).also { presenter.viewState.showDetails(it) }
            }

            is PromoOrNewsDetailsParams.NewsPreloadedData -> {
                // News carries no call-to-action or image, so empty strings are passed; in
                // showDetails this hides the button and selects the smaller bottom padding.
                PromoDetails(
                    (params as PromoOrNewsDetailsParams.NewsPreloadedData).title,
                    (params as PromoOrNewsDetailsParams.NewsPreloadedData).description,
                    (params as PromoOrNewsDetailsParams.NewsPreloadedData).formattedDate,
                    (params as PromoOrNewsDetailsParams.NewsPreloadedData).documentText,
                    (params as PromoOrNewsDetailsParams.NewsPreloadedData).documentLink,
                    "",
                    "",
                    ""
                ).also { presenter.viewState.showDetails(it) }
            }

            else -> {}
        }
    }

    override fun showDetails(model: PromoDetails) {
        with(binding) {
            val preloaded = params is PromoOrNewsDetailsParams.PromoPreloadedData
            val needForLoading = params is PromoOrNewsDetailsParams.PromoDataForLoading
            // The photo is shown only for the two promo variants; for NewsPreloadedData both flags
            // are false, so isGone becomes true.
            ivPhoto.isGone = !preloaded && !needForLoading
            ivPhoto.loadImage(model.imageLink)
            tvTitle.text = model.title
            tvSmallToolbarTitle.text = model.title
            tvPromoDate.text = model.formattedDate
            tvOpenDocument.text = model.documentText
            // Visible only when both document text and link are non-blank; for example, text
            // "Rules" with a blank link hides the row.
            tvOpenDocument.isGone =
                !(!model.documentText.isBlank() && !model.documentLink.isBlank())
            btnConfirm.text = model.callToActionText
            btnConfirm.isVisible = !model.callToActionLink.isBlank()
            // Bottom padding follows button visibility: size_120 when a call-to-action link
            // exists, size_60 otherwise.
            val paddingRes =
                if (!model.callToActionLink.isBlank()) R.dimen.size_120 else R.dimen.size_60
            nestedScrollView.setPadding(
                nestedScrollView.paddingLeft,
                nestedScrollView.paddingTop,
                nestedScrollView.paddingRight,
                resources.getDimensionPixelSize(paddingRes)
            )
            // The description is wrapped by wrapHtml and loaded with no base URL or history URL;
            // links inside it go through shouldOverrideUrlLoading.
            webViewContent.loadDataWithBaseURL(
                null,
                wrapHtml(
                    requireContext(),
                    model.description
                ),
                "text/html",
                "UTF-8",
                null,
            )

            btnConfirm.setOnClickListener(object : View.OnClickListener {
                // Each showDetails call installs a new listener with its own timestamp, so the
                // debounce restarts after a reload; starting at 0 lets the first tap through.
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Ignore repeated taps within 750 ms
                    if (System.currentTimeMillis() - lastClickTime > 750L) {
                        lastClickTime = System.currentTimeMillis()
                        if (!model.callToActionLink.isBlank()) {
                            // The link is handed to the activity's module dispatcher; a false
                            // result, or null when the activity is not a BaseActivity, shows the
                            // no-handler dialog instead.
                            if ((activity as? BaseActivity<*>)?.getModules()?.dispatch(model.callToActionLink) != true) {
                                with(context) {
                                    if (this != null) {
                                        this.showDialog(
                                            R.string.deeplink_popup_no_handler_found_alert_text,
                                            false,
                                            childFragmentManager,
                                            NoOpAction2,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // Uses the same 750 ms debounce as the button, with its own timestamp.
            tvOpenDocument.setOnClickListener(object : View.OnClickListener {

                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (System.currentTimeMillis() - lastClickTime > 750L) {
                        lastClickTime = System.currentTimeMillis()
                        if (!model.documentLink.isBlank()) {
                            // requireContext is called only inside a tap, when the fragment is
                            // expected to be attached.
                            this@PromoOrNewsDetailsBottomSheet.requireContext().openUrl(model.documentLink)
                        }
                    }
                }
            })
        }
    }

    /**
     * When the fragment has no context, nothing is shown; otherwise the error dialog is given
     * dismiss as its action, so closing it closes the sheet.
     */
    override fun onError(error: Throwable) {
        with(context) {
            if (this != null) {
                this.showError(error, childFragmentManager, this@PromoOrNewsDetailsBottomSheet::dismiss)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener runs after the framework's own dismiss handling, and only if one
        // was passed to the constructor.
        onDismissListener?.onDismiss(dialog)
    }

    override fun showLoading() {
        binding.shimmer.root.show()
    }

    override fun hideLoading() {
        binding.shimmer.root.hide()
    }

    inner class PromoWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            // The fragment view may already be gone when the page finishes loading
            if (this@PromoOrNewsDetailsBottomSheet.view != null) {
                // Hiding the shimmer here rather than when the data arrives keeps the placeholder
                // up until the HTML is actually rendered.
                hideLoading()
            }
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // Always returns true, so the WebView itself never navigates; the request is posted to
            // the view's queue as OpenRequestRunnable only while the fragment is added, and is
            // otherwise dropped.
            view?.takeIf { isAdded }?.post(OpenRequestRunnable(request, 12, this@PromoOrNewsDetailsBottomSheet))
            return true
        }
    }
}
