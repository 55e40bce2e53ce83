/*
 * Shows a country list that mixes letter headers with tappable country names, and filters it by
 * search text. items starts as the full list. CountryFilter replaces it with the popular list when
 * the query is blank, or with the name matches otherwise, and then refreshes the whole list. Name
 * rows attach a CountryClickListener holding this adapter and a position, and on a tap it reads
 * items at that position.
 */
package app.roaming.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView


import ru.telrazo.app.databinding.ItemRoamingCountryLetterBinding
import ru.telrazo.app.databinding.ItemRoamingCountryNameBinding
import ru.telrazo.domain.entities.responses.roaming.RoamingData

class RoamingCountriesAdapter(
    private val allCountries: ArrayList<RoamingData>,
    private val popularCountries: ArrayList<RoamingData>?,
    val listener: app.roaming.listeners.CountryClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Points at the list now on screen; publishResults replaces it, so item count, view types and
     * clicks all follow the latest filter.
     */
    var items: List<RoamingData> = allCountries

    override fun getItemCount() =
        items.size

    override fun getItemViewType(position: Int) =
        items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets a letter header row; any other type gets a clickable name row.
        if (viewType == 1) {
            val binding = ItemRoamingCountryLetterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RoamingCountryViewHolder.Letter(binding)
        } else {
            val binding = ItemRoamingCountryNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RoamingCountryViewHolder.Name(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RoamingCountryViewHolder
        when (holder) {
            is RoamingCountryViewHolder.Letter -> {
                // Header rows get no click listener, so taps on a letter do nothing.
                holder.binding.textViewName.text = items[position].name_ru
            }
            is RoamingCountryViewHolder.Name -> {
                holder.binding.textViewName.text = items[position].name_ru
                holder.binding.root.setOnClickListener(CountryClickListener(this, position))
            }
        }
    }

    override fun getFilter() =
        CountryFilter()

    inner class CountryFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val constraint = constraint.toString()
            val results = FilterResults()
            // A blank query such as "" or "  " restores the popular list, not all countries. If
            // popularCountries is null, the result value is null and publishResults keeps the
            // current items.
            val filteredCountries = if (constraint.isBlank()) popularCountries else {
                allCountries.filterTo(ArrayList()) {
                    // The test is a case-insensitive substring match on name_ru, so "ger" matches
                    // a name containing "Ger". Every entry of allCountries is tested, whatever its
                    // type.
                    it.name_ru.contains(constraint, true)
                }
            }
            results.values = filteredCountries
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? List<RoamingData>)?.let {
                // Filter delivers results on the main thread. The list is swapped and redrawn as a
                // whole because any position may have changed.
                items = it
                notifyDataSetChanged()
            }
        }
    }
}
