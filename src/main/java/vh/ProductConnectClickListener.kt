package vh

import android.view.View
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The connect button of ProductConnectDialog: asks the dialog's presenter to connect the product.
 */
class ProductConnectClickListener(
    private val dialog: ProductConnectDialog,
    private val product: Product
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.presenter.connect(product)
    }
}
