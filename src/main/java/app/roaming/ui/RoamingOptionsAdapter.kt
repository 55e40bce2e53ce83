/*
 * Shows the countries of a roaming option as plain title rows in OptionCountryViewHolder, with no
 * click handling. The list is fixed at construction, and each row gets only its name and an alpha
 * value.
 */
package app.roaming.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.telrazo.app.databinding.ItemOptionCountryBinding
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData

class RoamingOptionsAdapter(
    private val countries: List<RoamingCountryData.RoamingOptionsCountry>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() =
        countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemOptionCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionCountryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as OptionCountryViewHolder
        holder.binding.textViewTitle.text = countries[position].name_ru
        // The last country is dimmed when the list holds more than one entry
        if (position == countries.size - 1 && countries.size > 1) {
            // With three countries, only position 2 gets 0.6; a single country stays fully opaque.
            holder.binding.textViewTitle.alpha = 0.6f
        } else {
            // Alpha is reset on every other row, because a recycled holder may still carry the 0.6
            // dim from the last position.
            holder.binding.textViewTitle.alpha = 1.0f
        }
    }
}
