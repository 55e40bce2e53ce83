/*
 * Opens the tariff discard dialog in the child fragment manager of the given MainFragment. It
 * passes the product's activation price and the tariff name, and tags the dialog with the dialog's
 * class name.
 */
package ru.telrazo.app.main.fragments

import android.view.View
import navigation.FragmentNavigator
import ru.telrazo.domain.entities.responses.product.Product
import app.transfer.TariffDiscardDialog

class ActivationPriceClickListener(
    private val tariffName: String,
    private val tariffInfo: Product,
    private val targetFragment: MainFragment
) : View.OnClickListener {
    /**
     * Starts at zero, so the first tap passes the time check.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        // ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            FragmentNavigator.showDialog(
                TariffDiscardDialog.Factory.newInstance(
                    tariffInfo.activationPrice, tariffName
                ), targetFragment.getChildFragmentManager(),
                TariffDiscardDialog::class.java.getName()
            )
        }
    }
}
