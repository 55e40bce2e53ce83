/*
 * Expands the tapped card row in the card list and collapses every other expanded row, so at most
 * one card is open at a time.
 */
package app.payment

import android.view.View
import ru.telrazo.app.databinding.ItemCreditCardBinding
import ru.telrazo.app.addFunds.fragments.CardListFragment

class CardExpandClickListener(val fragment: CardListFragment, val binding: ItemCreditCardBinding, val holder: CardListFragment.CardAdapter) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            val position = fragment.binding.recyclerView.getChildLayoutPosition(binding.root)
            // Each card that was open is collapsed and its row redrawn before the tapped card is
            // marked open.
            fragment.cards?.forEachIndexed { index, card -> if (card.expanded) { card.expanded = false; holder.notifyItemRangeChanged(index, 1, null) } }
            // getOrNull leaves the list unchanged when the position falls outside it.
            fragment.cards?.let { cards -> cards.getOrNull(position)?.let { it.expanded = true } }
            holder.notifyItemRangeChanged(position, 1, null)
        }
    }
}
