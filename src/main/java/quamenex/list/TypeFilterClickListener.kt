/*
 * Toggles a phone type filter on click and reloads the list. It builds a new selection from the
 * presenter's phoneNumbers. Only when that selection differs does it store it back, redraw the
 * types and reload with the current query and selected type ids. Clicks within 750 ms of the last
 * accepted one are ignored.
 */
package quamenex.list

import android.view.View
import app.numbers.ChangeNumberItem
import app.numbers.filterSelected
import app.numbers.getSelectedPhoneNumberTypeIds
import ru.telrazo.app.quameNex.main.QuameNexMainFragment

internal class TypeFilterClickListener(
    private val fragment: QuameNexMainFragment,
    private val type: ChangeNumberItem
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()

            val presenter = fragment.presenter
            val currentList = presenter.phoneNumbers
            val clickedType = type
            val isAllNumbers = clickedType is ChangeNumberItem.All
            // Deselecting the only selected type would leave nothing chosen, so that case falls
            // back to All.
            val isLastSelected = clickedType.isSelected && currentList.filterSelected().size <= 1
            val newList =
                if (!isAllNumbers && !isLastSelected) currentList.map {
                    when (it) {
                        is ChangeNumberItem.All -> it.withSelection(false)
                        else -> {
                            if (it.id != clickedType.id) {
                                it
                            }
                            else it.withSelection(!it.isSelected)
                        }
                    }
                }
                else currentList.map {
                    when (it) {
                        is ChangeNumberItem.All -> it.withSelection(true)
                        else -> it.withSelection(false)
                    }
                }

            if (newList != currentList) {
                presenter.phoneNumbers = newList
                presenter.viewState.showPhoneNumberTypes(newList)
                presenter.loadPhoneNumbers(presenter.query, newList.getSelectedPhoneNumberTypeIds())
            }
        }
    }
}
