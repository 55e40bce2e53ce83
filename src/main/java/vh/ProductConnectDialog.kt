/*
 * Shows a confirmation dialog for connecting a product and acts as the ProductConnectView that the
 * presenter drives. The "product" argument fills the description and price. Connect goes to
 * ProductConnectClickListener, and cancel goes to PrimaryClickDispatcher. showEmpty and
 * hideContent show and hide the progress overlay. showConfirmation opens WaitForChangeFragment and
 * then dismisses this dialog. Cancellation is reported to the parent fragment's OnActionListener.
 */
package vh

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.click2.PrimaryClickDispatcher
import app.ui2.BindingDialogFragment
import products.isRenew
import ru.telrazo.app.R
import ru.telrazo.app.databinding.DialogProductConnectBinding
import ru.telrazo.domain.entities.responses.product.Product
import app.ui.views.hide
import app.ui.views.show
import app.waitforchange.WaitForChangeFragment

class ProductConnectDialog : BindingDialogFragment<DialogProductConnectBinding>(
        ProductConnectDialogInflater), ProductConnectView {

    lateinit var presenter: ProductConnectPresenter

    lateinit var listener: ProductConnectDialog.OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be shown as a child of a fragment implementing OnActionListener;
        // otherwise this cast throws during attach.
        listener = parentFragment as ProductConnectDialog.OnActionListener
    }

    /**
     * Runs when the dialog is cancelled, for example by back press, and only notifies the parent
     * listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        (listener).onCancelled()
    }

    override fun hideContent() = binding.progressContainer.hide()

    override fun showConfirmation() {
        val dialog = WaitForChangeFragment()
        dialog.show(parentFragmentManager, null)
        // Closes this dialog once the next one is shown
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // Without arguments nothing is bound, so neither button gets a click listener.
        if (args != null) {
            // Throws if the arguments lack a "product" parcelable.
            val product = args.getParcelable<Product>("product")!!
            binding.connect.setOnClickListener(ProductConnectClickListener(this, product))
            binding.cancel.setOnClickListener(PrimaryClickDispatcher(10, this))
            // Renewal products show only the name and leave the amount text unchanged. Other
            // products show the name and validity period, with 0 when the period is null, and the
            // activation price followed by a currency sign.
            if (product.isRenew()) binding.description.text = getString(R.string.product_connect_renew_package_info, product.displayName)
            else {
                binding.description.text = getString(R.string.product_connect_package_info,
                        product.displayName, product.validityPeriod ?: 0)
                binding.amount.text = "${product.activationPrice} \u20bd"
            }
        }
    }

    override fun showEmpty() = binding.progressContainer.show()

    interface OnActionListener {
        fun onCancelled()
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0
    }

    /** The binder moxy looks up by the class name (ProductConnectDialog$$PresentersBinder): ProductConnectPresenterBinder. */
    class `$PresentersBinder` : moxy.PresenterBinder<ProductConnectDialog>() {
        override fun getPresenterFields() = ProductConnectPresenterBinder().presenterFields
    }
}
