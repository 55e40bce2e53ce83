/*
 * Binds delivery regions to text rows and reports a tapped row's region to the supplied listener.
 */
package region

import app.recycler.ViewBindingListAdapter
import ru.telrazo.app.databinding.ItemDeliveryRegionBinding
import ru.telrazo.domain.entities.responses.region.Region

class RegionAdapter(
    private val listener: RegionClickListener
) : ViewBindingListAdapter<Region, ItemDeliveryRegionBinding>(RegionItemInflater) {

    override fun bind(holder: BindingHolder<ItemDeliveryRegionBinding>, item: Region) {
        val binding = holder.binding
        val region = item

        // Falls back to name only when displayName has no characters.
        binding.textView.text = region.displayName.ifEmpty { region.name }
        // This is set on every bind, so a recycled row reports the region it currently shows.
        binding.frame.setOnClickListener { listener.onRegionClick(region) }
    }

    interface RegionClickListener {
        fun onRegionClick(item: Region)
    }

    /** A region row was picked: passes it to the screen's listener. */
    fun onRegionClick(region: Region) = listener.onRegionClick(region)
}
