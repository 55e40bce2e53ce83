/*
 * Shows address suggestions as list rows and reports the row the user taps to a listener. Each
 * bind builds two text lines from the suggestion data. The street-level line becomes the title.
 * The region line becomes the subtitle, or becomes the title when there is no street-level line.
 */
package app.address

import app.ext.formatRegion
import app.recycler.ViewBindingListAdapter
import app.ui.views.hide
import app.ui.views.show
import ru.telrazo.app.databinding.ItemDeliveryAddressBinding
import ru.telrazo.domain.entities.responses.suggest.Suggest

class SuggestAdapter(private val listener: SuggestClickListener) :
    ViewBindingListAdapter<Suggest, ItemDeliveryAddressBinding>(ItemDeliveryAddressInflater) {

    interface SuggestClickListener {

        fun onSuggestClick(suggest: Suggest)
    }

    override fun bind(holder: BindingHolder<ItemDeliveryAddressBinding>, item: Suggest) {
        val suggest = item
        with(holder.binding) {
            val data = suggest.data
            // Each part is type plus value, so a part with both blank is just a space and the
            // filter drops it. For example, with only house type "h" and house "5" set, line1 is
            // "h 5".
            val line1 = listOf(
                "${data.districtType} ${data.district}",
                "${data.streetType} ${data.street}",
                "${data.houseTypeShort} ${data.house}",
                "${data.buildingTypeShort} ${data.building}",
                "${data.flatTypeShort} ${data.flat}"
            )
                .filter { it.isNotBlank() }
                .joinToString(", ")
            // distinct runs before the blank filter, so a city equal to the formatted region
            // appears once. For example, region "Moscow", city "Moscow" and country "Russia" give
            // "Moscow, Russia".
            val line2 = listOf(
                suggest.formatRegion(),
                suggest.data.city,
                suggest.data.country
            )
                .distinct()
                .filter { it.isNotBlank() }
                .joinToString(", ")
            // Rows are recycled, so the subtitle must be shown again in the else branch after an
            // earlier bind hid it.
            if (line1.isBlank()) {
                title.text = line2
                subtitle.hide()
            } else {
                title.text = line1
                subtitle.text = line2
                subtitle.show()
            }
            // The listener is replaced on every bind, so a recycled row reports the suggestion it
            // now shows.
            root.setOnClickListener { listener.onSuggestClick(suggest) }
        }
    }

    /** An address suggestion was picked: passes it to the screen's listener. */
    fun onSuggestClick(suggest: Suggest) = listener.onSuggestClick(suggest)
}
