/*
 * A dialog that shows bank-info terms loaded by OffersPresenter and asks the user to accept them.
 * On attach it gets its presenter provider from the session component. It then takes a Listener
 * from the parent fragment, or else from the host activity. Moxy gets the presenter through
 * providePresenter. The presenter pushes HTML title and description text, which is converted to
 * spans, and toggles the shimmer. The OK button's enabled state follows the accept checkbox.
 * Pressing OK notifies the listener and closes the dialog.
 */
package app.offers

import android.content.Context
import android.os.Bundle
import android.view.View
import app.di5.AppComponentHolder
import html.HtmlConverter
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingDialogFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.telrazo.app.databinding.DialogBankInfoEnableBinding
import javax.inject.Provider

class BankInfoDialogFragment : BindingDialogFragment<DialogBankInfoEnableBinding>(DialogBankInfoEnableBinding::inflate), OffersView {

    /**
     * Set in onAttach. Reading it before attach throws, because it is lateinit.
     */
    lateinit var listener: Listener

    @Inject
    lateinit var provider: Provider<OffersPresenter>

    @InjectPresenter
    lateinit var presenter: OffersPresenter

    @ProvidePresenter
    fun providePresenter() = provider.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // OK is enabled only while the checkbox is checked.
            checkboxAccept.setOnCheckedChangeListener { _, isChecked ->
                binding.buttonOk.isEnabled = isChecked
            }
            buttonOk.setOnClickListener {
                this@BankInfoDialogFragment.onAccept()
            }
        }
    }

    override fun setTitle(text: String) {
        binding.textViewTitle.text = HtmlConverter.htmlToSpanned(text)
    }

    override fun setDescription(text: String) {
        binding.textViewDescription.text = HtmlConverter.htmlToSpanned(text)
    }

    override fun showProgress() {
        binding.shimmer.root.show()
    }

    override fun hideProgress() {
        binding.shimmer.root.hide()
    }

    override fun hideContent() {
        binding.progress.root.hide()
    }

    override fun showEmpty() {
        binding.progress.root.show()
    }

    /**
     * Called from the OK button. It tells the listener first, then dismisses.
     */
    override fun onAccept() {
        listener.onBankInfoAccepted()
        dismiss()
    }

    override fun onAttach(context: Context) {
        // Injection must come before providePresenter is called, because that method reads
        // provider.
        AppComponentHolder.get().sessionComponent.injectBankInfoDialogFragment(this)
        super.onAttach(context)
        // If neither the parent fragment nor the activity implements Listener, the hard cast
        // throws ClassCastException.
        listener = parentFragment as? Listener ?: requireActivity() as Listener
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    interface Listener {

        fun onBankInfoAccepted()
    }

    /** The binder moxy looks up by the class name (BankInfoDialogFragment$$PresentersBinder): PresenterInjector. */
    class `$PresentersBinder` : moxy.PresenterBinder<BankInfoDialogFragment>() {
        override fun getPresenterFields() = PresenterInjector().presenterFields
    }
}
