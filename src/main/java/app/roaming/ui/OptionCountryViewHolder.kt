/*
 * Holds an option-country row's binding so RoamingOptionsAdapter can set its title and alpha.
 */
package app.roaming.ui

import androidx.recyclerview.widget.RecyclerView

import ru.telrazo.app.databinding.ItemOptionCountryBinding

class OptionCountryViewHolder(
    val binding: ItemOptionCountryBinding,
) : RecyclerView.ViewHolder(binding.root)
