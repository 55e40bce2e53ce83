/*
 * Validates the top-up amount typed into a card row and either creates an order for that card or
 * shows a limit message.
 */
package app.payment

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.ui2.showResourceDialog
import ru.telrazo.app.R
import ru.telrazo.app.addFunds.fragments.CardListFragment
import ru.telrazo.domain.entities.responses.cards.BankCard

class TopUpClickListener(val holder: CardListFragment.CardViewHolder, val fragment: CardListFragment, val card: BankCard) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            val amount = holder.binding.editTextSum.text.toString()
            // Text of two characters or fewer counts as empty and gets the minimum-amount message.
            if (!TextUtils.isEmpty(amount) && amount.length > 2) {
                // The last two characters are dropped before parsing; for example, "50000" gives
                // 500.0.
                val value = amount.dropLast(2).toFloatOrNull()
                // Values in (0, 15000] create an order, so 15000.0 passes and 15000.5 gets the
                // maximum-amount message. A zero, negative or unparseable value gets the
                // minimum-amount message.
                if (value != null && value > 0.0f) if (value <= 15000.0f) fragment.presenter.createOrder(value, card.cardUID) else fragment.requireContext().showResourceDialog(R.string.card_list_max_amount, fragment.childFragmentManager)
                else fragment.requireContext().showResourceDialog(R.string.card_list_min_amount, fragment.childFragmentManager)
            } else fragment.requireContext().showResourceDialog(R.string.card_list_min_amount, fragment.childFragmentManager)
        }
    }
}
