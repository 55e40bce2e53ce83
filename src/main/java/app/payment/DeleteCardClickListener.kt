/*
 * On confirmation, dismisses the removal dialog and then asks the list's presenter to delete the
 * card.
 */
package app.payment

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.telrazo.app.addFunds.fragments.CardListFragment
import ru.telrazo.domain.entities.responses.cards.BankCard

class DeleteCardClickListener(val dialog: AlertDialog, val fragment: CardListFragment, val card: BankCard, val position: Int) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            dialog.dismiss()
            // The position is passed on unchanged from RemoveCardClickListener.
            fragment.presenter.deleteCard(card.cardUID, position)
        }
    }
}
