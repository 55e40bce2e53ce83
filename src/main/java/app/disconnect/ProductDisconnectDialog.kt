/*
 * Dialog for a product change, read from the "product" argument, whose description text depends on
 * whether the product renews. onViewCreated wires the connect and cancel buttons. After that,
 * ProductDisconnectView calls drive the dialog: showEmpty shows the progress container and
 * hideContent hides it. disconnect opens WaitForChangeFragment and closes the dialog. The parent
 * fragment must implement OnActionListener. ProductDisconnectBindingInflater builds the binding by
 * hand.
 */
package app.disconnect

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import app.directions.MultiActionClickListener
import products.isRenew
import app.ui2.BindingDialogFragment
import app.ui.click.ClickHandler
import app.ui.views.hide
import app.ui.views.show
import app.waitforchange.WaitForChangeFragment
import ru.telrazo.app.R
import ru.telrazo.app.databinding.DialogProductDisconnectBinding
import ru.telrazo.domain.entities.responses.product.Product

class ProductDisconnectDialog :
                BindingDialogFragment<DialogProductDisconnectBinding>(ProductDisconnectBindingInflater),
                ProductDisconnectView{

    lateinit var listener: OnActionListener

    lateinit var presenter: ProductDisconnectPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails when there is no parent fragment or when the parent does not implement
        // OnActionListener.
        listener = parentFragment as OnActionListener
    }

    override fun onCancel(dialog: DialogInterface) {
        listener.onDisconnectConfirmed()
    }

    override fun hideContent() {
        binding.progressContainer.hide()
    }

    override fun showEmpty() {
        binding.progressContainer.show()
    }

    override fun disconnect() {
        // parentFragmentManager is the manager this dialog was added to, so the wait screen is
        // added beside the dialog and stays when dismiss() removes only the dialog.
        WaitForChangeFragment().show(parentFragmentManager, null)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments nothing is wired. With arguments, getParcelable with !! makes a
        // "product" entry a precondition, and a missing entry throws.
        arguments?.let { bundle ->
            val product = bundle.getParcelable<Product>("product")!!
            binding.apply {
                // The connect listener receives this dialog and the product itself.
                connect.setOnClickListener(MultiActionClickListener(this@ProductDisconnectDialog, 2, product))
                cancel.setOnClickListener(ClickHandler(16, this@ProductDisconnectDialog))
            }
            // A renewing product shows only its display name. Otherwise the validity period is
            // also filled in, and a null period is shown as 0.
            if (product.isRenew()) {
                binding.description.text = getString(
                        R.string.product_connect_renew_package_info,
                        product.displayName
                )
            } else {
                binding.description.text = getString(
                        R.string.product_connect_package_info,
                        product.displayName,
                        product.validityPeriod ?: 0

                )
            }
        }
    }

    interface OnActionListener {

        fun onDisconnectConfirmed()
    }

    /**
     * Inflates the dialog layout, attaches it if asked, then requires each view id and throws on
     * the first one missing.
     */
    object ProductDisconnectBindingInflater :
                    (LayoutInflater, ViewGroup?, Boolean) -> DialogProductDisconnectBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attach: Boolean
        ): DialogProductDisconnectBinding {
            // The layout is inflated with attachToRoot false so that the attach flag is handled
            // below. When attach is true, a null container throws at the !!.
            val view = inflater.inflate(R.layout.dialog_product_disconnect, container, false)
            if (attach) {
                container!!.addView(view)
            }
            // id is reassigned before each lookup so the exception names the view that was not
            // found. For example, a layout without connect reports the resource name of
            // R.id.connect.
            var id = R.id.cancel
            val cancel = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.cancel) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.connect
            val connect = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.connect) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.description
            val description = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.progressBar
            // progressBar and title are only checked for presence, and the binding keeps no
            // reference to them.
            ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.progressContainer
            val progressContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            id = R.id.title
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            // This throws ClassCastException unless the layout root is a ConstraintLayout.
            return DialogProductDisconnectBinding(
                view as ConstraintLayout,
                cancel,
                connect,
                description,
                progressContainer
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The binder moxy looks up by the class name (ProductDisconnectDialog$$PresentersBinder): ProfilePresenterBindings. */
    class `$PresentersBinder` : moxy.PresenterBinder<ProductDisconnectDialog>() {
        override fun getPresenterFields() = ProfilePresenterBindings().presenterFields
    }
}
