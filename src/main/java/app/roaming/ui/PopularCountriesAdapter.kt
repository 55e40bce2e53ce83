/*
 * Lists popular roaming countries by name from a fixed list, one PopularCountryViewHolder per
 * entry. Each bind attaches a PopularCountryClickListener that holds this adapter and the row's
 * position, and it passes the tapped country to the adapter's listener.
 */
package app.roaming.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import ru.telrazo.app.databinding.ItemRoamingCountryPopularBinding
import ru.telrazo.domain.entities.responses.roaming.RoamingData

class PopularCountriesAdapter(
    val countries: ArrayList<RoamingData>,
    val listener: app.roaming.listeners.CountryClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() =
        countries.size

    /**
     * The view type comes from each item's type, but onCreateViewHolder ignores it and inflates
     * the same popular-country row for every type.
     */
    override fun getItemViewType(position: Int) =
        countries[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRoamingCountryPopularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularCountryViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PopularCountryViewHolder
        holder.binding.textViewName.text = countries[position].name_ru
        // The listener looks up countries at the stored position when tapped, so the list must not
        // change without rebinding.
        holder.binding.root.setOnClickListener(PopularCountryClickListener(this, position))
    }
}
