/*
 * Holds a popular-country row binding; as a data class, its equality compares that binding.
 */
package app.roaming.ui

import androidx.recyclerview.widget.RecyclerView

import ru.telrazo.app.databinding.ItemRoamingCountryPopularBinding

data class PopularCountryViewHolder(
    val binding: ItemRoamingCountryPopularBinding,
) : RecyclerView.ViewHolder(binding.root)
