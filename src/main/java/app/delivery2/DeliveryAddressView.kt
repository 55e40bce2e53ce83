package app.delivery2

import app.events.BaseView
import ru.telrazo.domain.entities.responses.suggest.Suggest

/**
 * The address search screen of SIM delivery: showEmpty/hideContent run its progress.
 */
interface DeliveryAddressView : BaseView {

    fun showSuggestions(list: List<Suggest>)

    /** Hands the picked suggestion back to the screen that asked for an address. */
    fun showSuggestion(suggest: Suggest)

    fun showAddressText(address: String)
}
