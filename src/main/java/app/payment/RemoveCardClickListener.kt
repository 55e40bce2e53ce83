/*
 * Opens a confirmation popup for removing a bank card. Its delete button hands the card and its
 * list position to DeleteCardClickListener. Its cancel button only dismisses the popup.
 */
package app.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.binding.PopupRemoveCardBinding
import ru.telrazo.app.addFunds.fragments.CardListFragment
import ru.telrazo.domain.entities.responses.cards.BankCard

class RemoveCardClickListener(val fragment: CardListFragment, val card: BankCard, val position: Int) : View.OnClickListener {
    /**
     * The 750 ms tap filter stops a quick double tap from stacking two identical popups, since
     * every accepted tap builds a new one.
     */
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            val deleteView = PopupRemoveCardBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            // The popup cannot be cancelled, so it closes only through its delete or cancel
            // button.
            val deleteAlertDialog = AlertDialog.Builder(fragment.requireContext()).setView(deleteView.root).setCancelable(false).create()
            deleteAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Both buttons share this one dialog instance, so either of them can dismiss it.
            deleteView.buttonDelete.setOnClickListener(DeleteCardClickListener(deleteAlertDialog, fragment, card, position))
            deleteView.buttonErrorCancel.setOnClickListener(CancelDialogClickListener(deleteAlertDialog))
            deleteAlertDialog.show()
        }
    }
}
