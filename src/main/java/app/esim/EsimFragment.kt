/*
 * Screen built from the fragment_esim_not_support layout. It has a download button, a main-screen
 * button, a dial link inside the description and a link that loads eSIM info. EsimPresenter drives
 * it through EsimView: the shimmer and the download button change while public settings load, and
 * loaded info opens in InfoActivity through showInfo. The presenter comes from the injected
 * provider through EsimPresenterModule, so the injection in onAttach must come first.
 * EsimNotSupportBindingInflater assembles the binding by hand.
 */
package app.esim

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.di5.AppComponentHolder
import navigation.openActivity as launchActivity
import app.ui2.BindingFragment
import app.ui.click2.SecondaryClickDispatcher as ClickHandler
import app.ui.click2.SecondaryClickDispatcher
import app.ui.views.hide
import app.ui.views.show
import javax.inject.Provider
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentEsimNotSupportBinding
import app.ui.binding.ItemGroupBinding
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.core_ui.view.link.LinkTextView

class EsimFragment : BindingFragment<FragmentEsimNotSupportBinding>(EsimNotSupportBindingInflater), EsimView {

    lateinit var provider: Provider<EsimPresenter>

    lateinit var presenter: EsimPresenter

    override fun showDownloadButton() {
        binding.download.hide()
    }

    override fun hideProgress() {
        binding.shimmer.root.show()
    }

    override fun showProgress() {
        binding.shimmer.root.hide()
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that provider is set by the time
        // EsimPresenterModule.providePresenter calls provider.get(). An unset lateinit property
        // would throw there.
        AppComponentHolder.get().tutorialComponent.get().injectRouter(this)
        super.onAttach(context)
    }

    override fun showInfo(title: String, text: String) {
        // Passes the title and text as the "title" and "content" extras. EsimInfoHandler calls
        // this after a successful load.
        launchActivity(
                InfoActivity::class) {
            it.putExtra("title", title)
            it.putExtra("content", text)
        }
    }

    override fun onResume() {
        // The status-bar style is switched on before super.onResume and back off after
        // super.onPause, so it applies only while the fragment is resumed.
        BindingFragment.applyStatusBarStyle(this, true)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        BindingFragment.applyStatusBarStyle(this, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons are handled by SecondaryClickDispatcher, imported twice (once under the
        // alias ClickHandler), with this fragment and a different first argument for each.
        binding.download.setOnClickListener(SecondaryClickDispatcher(24, this))
        binding.mainScreen.setOnClickListener(ClickHandler(28, this))
        // characters 53..56 of the description form the number that is dialed
        binding.descriptionText.setLink(
                53,
                56,
                LinkTextView.LambdaLinkClickListener { _, _, text ->
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only opens the dialer with the linked text as a tel: number, and
                    // the user still has to place the call.
                    intent.data = Uri.parse("tel:$text")
                    requireContext().startActivity(intent)
                })
        // The whole linkText, from 0 to its length, is one link that asks the presenter to load
        // eSIM info. Success ends in showInfo and failure ends in handleError.
        binding.linkText.setLink(
                0,
                binding.linkText.length(),
                LinkTextView.LambdaLinkClickListener { _, _, _ -> presenter.loadEsimInfo() })
    }

    object EsimNotSupportBindingInflater :
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentEsimNotSupportBinding {
        /**
         * Inflates without attaching, attaches only when asked, then requires every view id and
         * names the first missing one in the exception.
         */
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attach: Boolean
        ): FragmentEsimNotSupportBinding {
            val view = inflater.inflate(R.layout.fragment_esim_not_support, container, false)
            if (attach) {
                container!!.addView(view)
            }
            // id is reused before each lookup so that each NullPointerException names the resource
            // that was not found.
            var id = R.id.descriptionText
            val descriptionText = ViewBindings.findChildViewById<LinkTextView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.download
            val download = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            // image and titleText are only checked for presence and are not kept in the binding.
            id = R.id.image
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.linkText
            val linkText = ViewBindings.findChildViewById<LinkTextView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.mainScreen
            val mainScreen = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            // The shimmer view is wrapped with ItemGroupBinding.bind, so the fragment reaches it
            // as binding.shimmer.root.
            id = R.id.shimmer
            val shimmerView = ViewBindings.findChildViewById<View>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            val shimmer = ItemGroupBinding.bind(shimmerView)
            id = R.id.titleText
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            // This throws ClassCastException unless the layout root is a ConstraintLayout.
            return FragmentEsimNotSupportBinding(
                view as ConstraintLayout,
                descriptionText,
                download,
                linkText,
                mainScreen,
                shimmer
            )
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /** The binder moxy looks up by the class name (EsimFragment$$PresentersBinder). */
    class `$PresentersBinder` : EsimPresenterModule()
}
